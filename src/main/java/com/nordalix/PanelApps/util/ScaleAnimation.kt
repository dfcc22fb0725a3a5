/*
 * Animates a transition's scene root by scaling and fading it at the same time. IN grows it from
 * half size and half opacity to full, and OUT shrinks it from full to half. The mode given to the
 * constructor picks the values at every step. captureStartValues and captureEndValues store fixed
 * scale numbers in the TransitionValues maps under the two property keys. createAnimator instead
 * takes its numbers from getCustomAnimationValues and plays three ObjectAnimators together.
 */
package com.nordalix.PanelApps.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup

/**
 * Transição de tela com efeito de escala
 */
class ScaleAnimation(private val mode: ScaleMode) : Transition() {

    /**
     * The keys use the package:class:property form, so they cannot clash with values recorded by
     * other transitions.
     */
    private val PROPNAME_SCALE_X = "customtransition:ScaleAnimation:scaleX"
    private val PROPNAME_SCALE_Y = "customtransition:ScaleAnimation:scaleY"

    override fun captureStartValues(transitionValues: TransitionValues) {
        if (mode == ScaleMode.IN) {
            transitionValues.values[PROPNAME_SCALE_Y] = 0.5f
            transitionValues.values[PROPNAME_SCALE_X] = 0.5f
        } else {
            transitionValues.values[PROPNAME_SCALE_Y] = 1.0f
            transitionValues.values[PROPNAME_SCALE_X] = 1.0f
        }
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        if (mode == ScaleMode.IN) {
            transitionValues.values[PROPNAME_SCALE_Y] = 1.0f
            transitionValues.values[PROPNAME_SCALE_X] = 1.0f
        } else {
            transitionValues.values[PROPNAME_SCALE_Y] = 0.0f
            transitionValues.values[PROPNAME_SCALE_X] = 0.0f
        }
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // The values are destructured in the order start X, start Y, start alpha, end X, end Y,
        // end alpha. For OUT this gives 1, 1, 1 and then 0.5, 0.5, 0.5.
        val(startScaleX, startScaleY, startAlpha, endScaleX, endScaleY, endAlpha) = getCustomAnimationValues()

        // Applying the start state before returning moves the view there at once, so it does not
        // show at its current scale and alpha until the first frame runs.
        sceneRoot.scaleX = startScaleX
        sceneRoot.scaleY = startScaleY
        sceneRoot.alpha = startAlpha

        val scaleXAnimator = ObjectAnimator.ofFloat(sceneRoot, View.SCALE_X, startScaleX, endScaleX)
        val scaleYAnimator = ObjectAnimator.ofFloat(sceneRoot, View.SCALE_Y, startScaleY, endScaleY)
        val alphaAnimator = ObjectAnimator.ofFloat(sceneRoot, View.ALPHA, startAlpha, endAlpha)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)

        return animatorSet
    }

    private fun getCustomAnimationValues(): CustomAnimationValues {
        return when (mode) {
            ScaleMode.IN -> {
                CustomAnimationValues(
                    0.5f,
                    0.5f,
                    0.5f,
                    1f,
                    1f,
                    1f
                )
            }
            ScaleMode.OUT -> {
                CustomAnimationValues(
                    1f,
                    1f,
                    1f,
                    0.5f,
                    0.5f,
                    0.5f
                )
            }
        }
    }

}
