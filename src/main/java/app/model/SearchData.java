package app.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** One search run: the users found, whether the invites were sent, and when. */
public class SearchData {

    private List<InvitableUser> searchUsers = new ArrayList<>();
    private boolean invitesSent;
    private Date searchDate;

    public List<InvitableUser> getSearchUsers() { return searchUsers; }
    public boolean isInvitesSent() { return invitesSent; }
    public void setInvitesSent(boolean invitesSent) { this.invitesSent = invitesSent; }
    public Date getSearchDate() { return searchDate; }
    public void setSearchDate(Date searchDate) { this.searchDate = searchDate; }
}
