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
import uD4E4wsEqx6zxu5D1FgysAbtORGkL.CallbackDispatcher
import app.confetti.ConfettiSystem
import com.squareup.picasso.Picasso
import app.particles.ParticleShape
import app.particles.ParticleSize
import app.rendering.ParticleEmitter
import app.rendering.ParticleRenderer
import app.search.ResultClickListener
import app.util.AvatarFactory
import app.util.CircleTransformation
import com.MyApplication
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.io.File
import nl.dionsegijn.konfetti.KonfettiView
import omegle.chat.random.video.omega.free.dating.R

class DailyBonusFragment : OnboardingFragment() {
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
        // Runs once layout has given konfettiView a width, because the spawn area below depends on
        // it.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Set up a confetti stream falling from above the view once its width is known
                val system = ConfettiSystem(konfettiView)
                system.colors = intArrayOf(Color.parseColor("#FF1493"))
                // Minimum and maximum angle are equal, so every particle leaves in the same
                // direction.
                system.velocity.minAngle = Math.toRadians(90.0)
                system.velocity.maxAngle = Math.toRadians(90.0)
                val velocity = system.velocity
                // Negative speeds are clamped to zero
                val minSpeed = 1f
                velocity.minSpeed = if (minSpeed < 0f) 0f else minSpeed
                val maxSpeed = 2f
                velocity.maxSpeed = if (maxSpeed < 0f) 0f else maxSpeed

                val config = system.config
                config.fadeOutEnabled = false
                config.rotationEnabled = true
                config.timeToLive = 6000L

                system.shapes = arrayOf<ParticleShape>(ParticleShape.Standard)
                    .filterIsInstance<ParticleShape>()
                    .toTypedArray()
                system.sizes = arrayOf(ParticleSize(12, 1f))
                    .filterIsInstance<ParticleSize>()
                    .toTypedArray()

                val location = system.location
                location.minX = 0f
                // The spawn strip runs 500 px past the right edge; with a width of 1080 px, x
                // ranges over 0 to 1580 and y over -50 to 500.
                location.maxX = konfettiView.width + 500f
                location.minY = -50f
                location.maxY = 500f

                val emitter = ParticleEmitter()
                emitter.maxParticles = -1
                emitter.emittingTime = -2L
                // One particle per millisecond, about 1000 per second.
                emitter.amountPerMs = 1f / 1
                // Built after all settings are assigned, so the renderer receives their final
                // values.
                system.renderSystem = ParticleRenderer(
                    system.location,
                    system.velocity,
                    system.acceleration,
                    system.sizes,
                    system.shapes,
                    system.colors,
                    system.config,
                    emitter
                )

                val target = system.konfettiView
                // The system is drawn only once it is registered with the view; invalidate()
                // forces a redraw.
                target.GQEPRhPcvs5JF.add(system)
                target.invalidate()
            }
        })

        rootView.findViewById<TextView>(R.id.txtUsername).text =
            MyApplication.instance.mainActivity.appData.userName

        val imgViewAvatar = rootView.findViewById<ImageView>(R.id.imgAvatar)
        // The default image stays in use when the user has no photo.
        var request = Picasso.get().load(null as String?)
        if (MyApplication.instance.mainActivity.appData.photo != null) {
            request = Picasso.get()
                .load(
                    File(
                        MyApplication.instance.mainActivity.appData.photo
                    )
                )
        }

        request.placeholder(AvatarFactory.createCircleAvatar(activity, 7))
        request.error(AvatarFactory.createCircleAvatar(activity, 7))
        request.fit()
        request.centerCrop()
        request.transform(CircleTransformation(7))
        request.into(imgViewAvatar, null)
        coinsText = rootView.findViewById(R.id.txtCoins)
        coinsText.text = MyApplication.instance.mainActivity.appData.coins.toString()
        // Bound to viewLifecycleOwner, so updates stop when this fragment's view is destroyed.
        MyApplication.instance.mainActivity.dataStore.profile.observe(
            viewLifecycleOwner,
            GiftAnimationCallback(this)
        )
        giftImage = rootView.findViewById(R.id.imgGift)
        giftImage.setOnClickListener(FragmentNavClickListener(this, 0))
        // Must come after giftImage is assigned, since the animation plays on that lateinit view.
        bounceDailyBonus()
        dailyBonusButton = rootView.findViewById(R.id.btnDailyBonus)
        dailyBonusButton.setOnClickListener(ResultClickListener(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.layout_daily_bonus, group, false)
    }

    fun swingGift() {
        isSwinging = true
        // Sixteen 50 ms repeats make the swing last about 0.8 s.
        YoYo.with(Techniques.Swing)
            .duration(50)
            .repeat(16)
            .onEnd(
                GiftAnimationCallback(this)
            )
            .playOn(giftImage)
    }

    fun bounceDailyBonus() {
        // Starts after a 1 s delay and runs 1 s, so it ends about 2 s after the call.
        YoYo.with(Techniques.Bounce)
            .delay(1000L)
            .duration(1000L)
            .onEnd(
                CallbackDispatcher(
                    this,
                    2
                )
            )
            .playOn(giftImage)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
