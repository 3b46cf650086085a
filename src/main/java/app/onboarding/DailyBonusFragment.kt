/*
 * Daily-bonus onboarding screen: once the root view is first laid out it starts an endless pink
 * confetti stream, then fills the username, avatar and coin count from the application's shared
 * app data and observes the profile through a GiftAnimationCallback. The gift image bounces once
 * after a one-second delay. openGift swings it, and isSwinging keeps a second tap from starting
 * another swing while the flag is set. Clicks on the gift and the button go to
 * FragmentNavClickListener and ResultClickListener with codes 0 and 2.
 */
package app.onboarding

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.picasso.Picasso
import app.search.ResultClickListener
import app.util.AvatarFactory
import app.util.CircleTransformation
import com.MyApplication
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.io.File
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.emitters.StreamEmitter
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import omegle.chat.random.video.omega.free.dating.R

class DailyBonusFragment : OnboardingFragment() {
    /**
     * Exposed as a plain field with no getter or setter; swingGift sets it to true before the
     * animation starts.
     */
    @JvmField
    var isSwinging = false
    lateinit var rootView: View

    lateinit var dailyBonusButton: Button
    lateinit var lottieView: LottieAnimationView
    lateinit var konfettiView: KonfettiView
    lateinit var giftImage: AppCompatImageView
    lateinit var coinsText: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        konfettiView = view.findViewById(R.id.konfettiView)
        // Removing the listener on the first layout pass builds the particle system once, and only
        // after konfettiView has its real width.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Set up a confetti stream falling from above the view once its width is known
                val system = ParticleSystem(konfettiView)
                system.addColors(Color.parseColor("#FF1493"))
                // Minimum and maximum angle are both 90 degrees, so every particle travels
                // straight down.
                system.setDirection(90.0, 90.0)
                system.setSpeed(1f, 2f)
                system.setFadeOutEnabled(false)
                system.setRotationEnabled(true)
                system.setTimeToLive(6000L)
                system.addShapes(Shape.Square)
                system.addSizes(Size(12, 1f))
                // Spawn area spans x from 0 to width plus 500 and y from -50 to 500; for a
                // 1080-pixel-wide view, x ranges over 0 to 1580.
                system.setPosition(0f, konfettiView.width + 500f, -50f, 500f)
                // One particle per millisecond, about 1000 per second, for as long as the view
                // lives; streaming registers the system with the view, which then draws it.
                system.streamFor(1, StreamEmitter.INDEFINITE)
            }
        })

        rootView.findViewById<TextView>(R.id.txtUsername).text =
            MyApplication.instance.mainActivity.appData.userName

        val imgViewAvatar = rootView.findViewById<ImageView>(R.id.imgAvatar)
        // Starts from a request with no source, which Picasso answers with the placeholder; it is
        // replaced by a file load only when a photo path exists.
        var request = Picasso.get().load(null as String?)
        if (MyApplication.instance.mainActivity.appData.photo != null) {
            request = Picasso.get()
                .load(
                    File(
                        MyApplication.instance.mainActivity.appData.photo
                    )
                )
        }

        // Placeholder and error use the same generated circle, so a missing photo and a failed
        // load look the same.
        request.placeholder(AvatarFactory.createCircleAvatar(activity, 7))
        request.error(AvatarFactory.createCircleAvatar(activity, 7))
        // fit waits until imgViewAvatar is measured and resizes to its bounds, which centerCrop
        // needs.
        request.fit()
        request.centerCrop()
        request.transform(CircleTransformation(7))
        request.into(imgViewAvatar, null)
        coinsText = rootView.findViewById(R.id.txtCoins)
        coinsText.text = MyApplication.instance.mainActivity.appData.coins.toString()
        // Tied to viewLifecycleOwner, so profile updates stop once this view is destroyed.
        MyApplication.instance.mainActivity.dataStore.profile.observe(
            viewLifecycleOwner,
            GiftAnimationCallback(this)
        )
        giftImage = rootView.findViewById(R.id.imgGift)
        giftImage.setOnClickListener(FragmentNavClickListener(this, 0))
        bounceDailyBonus()
        dailyBonusButton = rootView.findViewById(R.id.btnDailyBonus)
        dailyBonusButton.setOnClickListener(ResultClickListener(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.layout_daily_bonus, group, false)
    }

    fun openGift() {
        if (!isSwinging) swingGift()
    }

    fun swingGift() {
        isSwinging = true
        // Each swing lasts 50 ms and repeats 16 times, so the whole shake finishes in under a
        // second before onEnd fires.
        YoYo.with(Techniques.Swing)
            .duration(50)
            .repeat(16)
            .onEnd(
                GiftAnimationCallback(this)
            )
            .playOn(giftImage)
    }

    fun bounceDailyBonus() {
        YoYo.with(Techniques.Bounce)
            .delay(1000L)
            .duration(1000L)
            .playOn(giftImage)
    }
}
