/*
 * A plain holder for one found user, with one getter and one setter per field. The setters do no
 * checks, so any value, null included, is stored as given.
 */
package app.model;

import java.util.Date;

/** One person found by a search; its status is the answer to an invite, shown once statusUpdateTime has passed. */
public class InvitableUser {

    public enum Status { ACCEPTED, REJECTED }

    private String name;
    private int age;
    private int distance;
    private String photo;
    private boolean vip;
    private boolean invited;
    /**
     * A new user's status starts as ACCEPTED until setStatus changes it, while statusUpdateTime
     * starts as null.
     */
    private Status status = Status.ACCEPTED;
    private Date statusUpdateTime;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public boolean isVip() { return vip; }
    public void setVip(boolean vip) { this.vip = vip; }
    public boolean isInvited() { return invited; }
    public void setInvited(boolean invited) { this.invited = invited; }
    public Status getStatus() { return status; }
    public void setStatus(Status status) { this.status = status; }
    public Date getStatusUpdateTime() { return statusUpdateTime; }
    public void setStatusUpdateTime(Date statusUpdateTime) { this.statusUpdateTime = statusUpdateTime; }
}
