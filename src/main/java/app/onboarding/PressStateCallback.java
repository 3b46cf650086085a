package app.onboarding;

/**
 * The first callback picks the next step from the owner's flags, and the second re-enables search.
 */
public final class PressStateCallback extends L7de5f5SvdEHDmKJpFUgFl2tOA.X389cSQZxQgsn {

    public final SearchFragment owner;

    public PressStateCallback(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void L9sEygmcjptjG() {
        if (owner.vipEnabled) {
            owner.startSearchAnimation();
        } else if (owner.adReady && !owner.searchEnabled) {
            owner.showLastStepDialog(true);
        } else {
            owner.showProcessFinishedDialog();
        }
        // Both flags reset after every decision, so a VIP start happens once per time the flag is
        // set.
        owner.searchEnabled = false;
        owner.vipEnabled = false;
    }

    @Override
    public final void MGMvPpCzEwTWwK() {
        owner.searchEnabled = true;
    }

}
