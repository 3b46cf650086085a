/*
 * Serves DailyBonusFragment in two roles. As a YoYo animator callback, call reveals the opened
 * gift, plays the confetti, awards coins and persists the award time. It then rewires the button
 * to FragmentNavClickListener mode 1, so the next tap moves on to search. As a LiveData-style
 * Observer, onChanged mirrors the coin count from MyAppData into the fragment's text.
 */
package app.onboarding;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.AppUtils;
import app.util.ConfigLookup;

import com.MainActivity;
import com.MyApplication;
import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.model.keep.MyAppData;

import java.util.Date;

import omegle.chat.random.video.omega.free.dating.R;

public final class GiftAnimationCallback
  implements Observer, YoYo.AnimatorCallback
{
  public final DailyBonusFragment owner;
  
  public GiftAnimationCallback(DailyBonusFragment owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void call(Animator animator)
  {
    DailyBonusFragment fragment = this.owner;
    // The confetti view is looked up and stored on the fragment here, so it is only set once this
    // callback has run.
    fragment.lottieView = ((LottieAnimationView)fragment.rootView.findViewById(R.id.animationConfetti));
    fragment.lottieView.setVisibility(View.VISIBLE);
    fragment.lottieView.playAnimation();
    // Particle emitters are stopped while the particles already out finish their fall.
    fragment.konfettiView.stopGracefully();
    fragment.giftImage.setImageResource(R.drawable.ic_daily_bonus_gift_open);
    YoYo.with(Techniques.RubberBand).duration(500L).playOn(fragment.giftImage);
    int prize;
    // A null last-bonus time marks the first bonus ever. That bonus pays the remote "initialCoins"
    // value, or 300 if the config has none.
    if (MyApplication.INSTANCE.mainActivity.appData.getLastDailyBonusTime() == null)
    {
      prize = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "initialCoins", 300L).intValue();
    }
    else
    {
      // A later bonus is a random integer from the remote min and max (defaults 1 and 5)
      // multiplied by 100. A draw of 3 gives 300 coins.
      prize = AppUtils.randomInt(ConfigLookup.getLong(MyApplication.instance.remoteConfig, "dailyBonusPrizeMin", 1L).intValue(), ConfigLookup.getLong(MyApplication.instance.remoteConfig, "dailyBonusPrizeMax", 5L).intValue()) * 100;
    }
    TextView resultText = (TextView)fragment.rootView.findViewById(R.id.txtGiftResult);
    resultText.setVisibility(View.VISIBLE);
    resultText.setText("+" + prize);
    fragment.rootView.findViewById(R.id.imgGiftResult).setVisibility(View.VISIBLE);
    MyApplication.INSTANCE.mainActivity.addCoins(prize);
    // The time is stored as epoch milliseconds.
    MyApplication.INSTANCE.mainActivity.appData.setLastDailyBonusTime(new Date().getTime());
    MainActivity mainActivity = MyApplication.INSTANCE.mainActivity;
    // The save comes after both the coins and the time are updated, so a single save holds the two
    // together.
    AppUtils.saveAppData(mainActivity, mainActivity.appData);
    fragment.dailyBonusButton.setText(R.string.btn_continue);
    // Mode 1 replaces this screen with SearchFragment.
    fragment.dailyBonusButton.setOnClickListener(new FragmentNavClickListener(fragment, 1));
  }
  
  @Override
  public final void onChanged(Object value)
  {
    DailyBonusFragment fragment = this.owner;
    // The cast assumes the observed value is always MyAppData.
    MyAppData data = (MyAppData)value;
    fragment.coinsText.setText(String.valueOf(data.getCoins()));
  }
}
