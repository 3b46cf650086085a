/*
 * Binds each user in SearchData to a search_result row and picks the row's mode from
 * searchData.isInvitesSent. Once invites are sent, a status icon shows pending, accepted, rejected
 * or not invited; before that, each row shows either a checkbox or a button priced in coins. Click
 * listeners get this adapter as their target and read its fragment field for an activity. The
 * avatar loads through Picasso with a badge transform, a grayscale transform for users who are not
 * invited, and a circle transform.
 */
package app.search;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.onboarding.SearchFinishFragment;
import app.util.AvatarFactory;
import app.util.CircleTransformation;

import com.MainActivity;

import java.util.Date;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.transform.BadgeTransformation;
import app.transform.GrayscaleTransformation;

import app.model.InvitableUser;
import app.model.SearchData;

import omegle.chat.random.video.omega.free.dating.R;

public final class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the user list and the sent-invites flag; getItemCount and onBindViewHolder both
     * read it.
     */
    public final SearchData searchData;
    /**
     * Gives the Context for Picasso placeholders and transforms, and the activity for listeners
     * that take this adapter as target.
     */
    public final SearchFinishFragment fragment;
    /**
     * Read only for the regular and VIP invitation prices.
     */
    public final MainActivity activity;
    public SearchResultAdapter(MainActivity activity, SearchFinishFragment searchFinishFragment, SearchData searchData) {
        this.fragment = searchFinishFragment;
        this.searchData = searchData;
        this.activity = activity;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // The cast holds because onCreateViewHolder creates only SearchResultViewHolder.
        final SearchResultViewHolder vHolder = (SearchResultViewHolder) holder;
        final InvitableUser user = (InvitableUser) this.searchData.getSearchUsers().get(i);
        // Badge level on the avatar: 1 once an invite was accepted, 20 otherwise
        int badge = 20;
        // VIP users pass the parsed color as the first argument and others pass -1; the same
        // instance goes to the unlock listener and to Picasso.
        final CircleTransformation avatarTransformation = new CircleTransformation(user.isVip() ? Color.parseColor("#99E70881") : -1, 0);
        if (user.isVip()) {
            // Holders are recycled, so each view is set in both directions on every bind and keeps
            // nothing from an earlier user.
            vHolder.vipText.setVisibility(View.VISIBLE);
        } else {
            vHolder.vipText.setVisibility(View.GONE);
        }
        // Reset each bind because the accepted branch below hides it.
        vHolder.avatarLargeImage.setVisibility(View.VISIBLE);
        vHolder.usernameText.setText(user.getName());
        // A distance of 5 is shown as "5km".
        vHolder.distanceText.setText(user.getDistance() + "km");
        vHolder.ageText.setText(String.valueOf(user.getAge()));
        // Listeners are replaced on every bind so a recycled row never acts for the user it showed
        // before.
        vHolder.avatarImage.setOnClickListener(new FinishErrorToastListener(this, 0));
        vHolder.statusImage.setOnClickListener(new FinishStatusToastListener(this, 0));
        vHolder.centerLayout.setOnClickListener(new ActionClickListener(this, 0));
        // Sent mode hides the checkbox and the unlock button and shows only the status icon.
        if (this.searchData.isInvitesSent()) {
            vHolder.statusImage.setVisibility(View.VISIBLE);
            vHolder.checkboxImage.setVisibility(View.GONE);
            vHolder.addButton.setVisibility(View.GONE);
            if (user.isInvited()) {
                // An accepted or rejected icon appears only when a status exists and its update
                // time has passed. Until then the pending icon and the listener bound above stay.
                vHolder.statusImage.setImageResource(R.drawable.ic_result_pending);
                // A user who is ACCEPTED and whose update time is already past gets the ok icon,
                // badge 1 and a toast listener; a status time still in the future keeps the
                // pending icon.
                if (user.getStatus() != null && new Date().after(user.getStatusUpdateTime())) {
                    if (InvitableUser.Status.ACCEPTED.equals(user.getStatus())) {
                        if (user.isInvited()) {
                            vHolder.statusImage.setImageResource(R.drawable.ic_result_ok);
                            vHolder.avatarLargeImage.setVisibility(View.INVISIBLE);
                            vHolder.statusImage.setOnClickListener(new ResultClickListener(this, 0));
                            badge = 1;
                        }
                    } else if (user.isInvited()) {
                        vHolder.statusImage.setImageResource(R.drawable.ic_result_ko);
                        vHolder.statusImage.setOnClickListener(new FinishErrorToastListener(this, 1));
                    }
                }
            } else {
                // Users not invited get the forbidden icon whatever their status.
                vHolder.statusImage.setImageResource(R.drawable.ic_result_forbidden);
                vHolder.statusImage.setOnClickListener(new FinishStatusToastListener(this, 1));
            }
        } else {
            // Unlock price: regularInvitationPrice for regular users and vipInvitationPrice for VIP users.
            int coins;
            int vipCoins;
            // With prices of 10 and 25, a regular user's button shows "10" and a VIP user's shows
            // "25".
            coins = this.activity.regularInvitationPrice;
            vipCoins = this.activity.vipInvitationPrice;
            if (user.isVip()) {
                coins = vipCoins;
            }
            final int userCoins = coins;
            final Button addButton = vHolder.addButton;
            // Users already invited show the checkbox in place of a button, so no price is
            // offered.
            if (user.isInvited()) {
                vHolder.checkboxImage.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.GONE);
                user.setInvited(true);
            } else {
                vHolder.checkboxImage.setVisibility(View.GONE);
                addButton.setVisibility(View.VISIBLE);
                addButton.setText(String.valueOf(userCoins));
                // The listener receives the price, user, holder, button and the same circle
                // transformation used below.
                addButton.setOnClickListener(new PhotoUnlockClickListener(this, userCoins, user, holder, addButton, avatarTransformation));
            }
        }
        // Placeholder and error images are the same generated circle avatar.
        RequestCreator requestBuilder = Picasso.get().load(user.getPhoto());
        requestBuilder.placeholder(AvatarFactory.createCircleAvatar(this.fragment.getActivity(), 7));
        requestBuilder.error(AvatarFactory.createCircleAvatar(this.fragment.getActivity(), 7));
        requestBuilder.fit();
        requestBuilder.centerCrop();
        requestBuilder.transform(new BadgeTransformation(this.fragment.getActivity(), badge));
        // Users not invited are drawn in grayscale; the circle transform runs last, after the
        // badge and grayscale.
        if (!user.isInvited()) {
            requestBuilder.transform(new GrayscaleTransformation());
        }
        requestBuilder.transform(avatarTransformation);
        // No callback is passed, so load success or failure is not reported.
        requestBuilder.into(vHolder.avatarImage, null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result, parent, false);
        return new SearchResultViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return this.searchData.getSearchUsers() == null ? 0 : this.searchData.getSearchUsers().size();
    }

    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public TextView usernameText;
        public TextView distanceText;
        public TextView ageText;
        public TextView vipText;
        public ImageView avatarImage;
        public ImageView statusImage;
        public ImageView avatarLargeImage;
        public ImageView checkboxImage;
        public Button addButton;
        public View centerLayout;

        /**
         * Looks up each view once per holder so that binds reuse the references.
         */
        public SearchResultViewHolder(View itemView) {
            super(itemView);
            this.usernameText = (TextView) itemView.findViewById(R.id.txtUsername);
            this.distanceText = (TextView) itemView.findViewById(R.id.txtUserDistance);
            this.ageText = (TextView) itemView.findViewById(R.id.txtUserAge);
            this.vipText = (TextView) itemView.findViewById(R.id.txtVip);
            this.avatarImage = (ImageView) itemView.findViewById(R.id.imgUserAvatar);
            this.statusImage = (ImageView) itemView.findViewById(R.id.imgResultStatus);
            this.avatarLargeImage = (ImageView) itemView.findViewById(R.id.imgAvatarView);
            this.checkboxImage = (ImageView) itemView.findViewById(R.id.imgCheckbox);
            this.addButton = (Button) itemView.findViewById(R.id.btnAdd);
            this.centerLayout = itemView.findViewById(R.id.layCenter);
        }
    }
}
