/*
 * Animates a burst of image views outward from the centre of a view, drawn over the activity's
 * decor view. The setters set speed, spin, acceleration and fading before emitFrom is called.
 * emitFrom adds maxParticles image views at one origin, each with a random velocity. One linear
 * animator then moves them all each frame and removes them when it ends. Each emitFrom call builds
 * its own particles and animator, so bursts can overlap.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Sends a burst of small images out from a view, over the activity's window. Each image flies in a
 * random direction at a random speed from the speed range, and all of them are removed once their
 * time to live has passed.
 */
public class ParticleEmitter {
    private final Activity activity;
    private final int maxParticles;
    private final int drawableRes;
    private final long timeToLiveMs;
    private final Random random = new Random();
    private float minSpeed;
    private float maxSpeed;
    private boolean rotate;
    private boolean accelerate;
    private boolean fadeOut;

    public ParticleEmitter(Activity activity, int maxParticles, int drawableRes, long timeToLiveMs) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRes = drawableRes;
        this.timeToLiveMs = timeToLiveMs;
    }

    /** Speeds in dp per millisecond. */
    public ParticleEmitter setSpeedRange(float min, float max) {
        // No order is enforced; a min above max just inverts the range, since the speed is min
        // plus a random fraction of max minus min.
        minSpeed = min;
        maxSpeed = max;
        return this;
    }

    public ParticleEmitter withRotation() {
        rotate = true;
        return this;
    }

    /** Each particle doubles its speed over its lifetime. */
    public ParticleEmitter withAcceleration() {
        accelerate = true;
        return this;
    }

    public ParticleEmitter withFadeOut() {
        fadeOut = true;
        return this;
    }

    /** Sends one burst of maxParticles images from the centre of the view. */
    public void emitFrom(View view) {
        // Particles go straight into the decor view, a FrameLayout, so they can cross the bounds
        // of any layout; the FrameLayout.LayoutParams below match that parent.
        final ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        int[] viewAt = new int[2];
        int[] windowAt = new int[2];
        view.getLocationInWindow(viewAt);
        window.getLocationInWindow(windowAt);
        Drawable image = activity.getDrawable(drawableRes);
        // Both locations are window coordinates, so their difference places the view inside the
        // decor view; adding half the gap between the view's size and the image's centres the
        // image. Example: a view at x 300 in a decor view at x 0, 200 wide, with a 40 wide image
        // gives 300 + 80 = 380.
        float originX = viewAt[0] - windowAt[0] + (view.getWidth() - image.getIntrinsicWidth()) / 2f;
        float originY = viewAt[1] - windowAt[1] + (view.getHeight() - image.getIntrinsicHeight()) / 2f;
        // Density turns dp per millisecond into pixels per millisecond; at density 2, 0.1 dp/ms
        // becomes 0.2 px/ms.
        float density = activity.getResources().getDisplayMetrics().density;

        final List<ImageView> particles = new ArrayList<ImageView>();
        // Velocities and spins are kept in arrays indexed like the particles list, so the update
        // listener can match each view to its own values.
        final float[] velocityX = new float[maxParticles];
        final float[] velocityY = new float[maxParticles];
        final float[] spin = new float[maxParticles];
        for (int i = 0; i < maxParticles; i++) {
            // A uniform angle in [0, 2π) and a speed uniform in the range give per-millisecond
            // velocity components; an angle of π/2 puts all the speed into +y, which is downward
            // on screen.
            double angle = random.nextDouble() * 2 * Math.PI;
            float speed = (minSpeed + random.nextFloat() * (maxSpeed - minSpeed)) * density;
            velocityX[i] = (float) Math.cos(angle) * speed;
            velocityY[i] = (float) Math.sin(angle) * speed;
            // Spin is degrees per millisecond in [-0.36, 0.36), up to one full turn per second
            // either way; without rotation it is 0, so the particle never turns.
            spin[i] = rotate ? random.nextFloat() * 0.72f - 0.36f : 0f;
            ImageView particle = new ImageView(activity);
            particle.setImageResource(drawableRes);
            particle.setTranslationX(originX);
            particle.setTranslationY(originY);
            window.addView(particle, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            particles.add(particle);
        }

        final float startX = originX;
        final float startY = originY;
        // With a linear interpolator and the range 0 to timeToLiveMs over that same duration, the
        // animated value is simply the elapsed milliseconds.
        ValueAnimator flight = ValueAnimator.ofFloat(0f, timeToLiveMs);
        flight.setDuration(timeToLiveMs);
        flight.setInterpolator(new LinearInterpolator());
        flight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                // Distance is t + t²/(2T), whose rate grows from 1 at the start to 2 at t = T,
                // doubling the speed; for T = 1000 and t = 500 it gives 500 + 125 = 625 instead of
                // 500.
                float distance = accelerate ? t + t * t / (2f * timeToLiveMs) : t;
                for (int i = 0; i < particles.size(); i++) {
                    ImageView particle = particles.get(i);
                    particle.setTranslationX(startX + velocityX[i] * distance);
                    particle.setTranslationY(startY + velocityY[i] * distance);
                    particle.setRotation(spin[i] * t);
                    if (fadeOut) {
                        // Alpha drops linearly from 1 to 0; halfway through a 1000 ms life it is
                        // 0.5.
                        particle.setAlpha(1f - t / timeToLiveMs);
                    }
                }
            }
        });
        // Every particle of this burst is removed from the decor view once the animator ends, so
        // no views are left behind.
        flight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (ImageView particle : particles) {
                    window.removeView(particle);
                }
            }
        });
        flight.start();
    }
}
