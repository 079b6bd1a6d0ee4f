/*
 * Shows the app's settings as a bottom sheet. It fills its switches and unit label from `Prefs`
 * and `EasyAccessSettings`, and sends most taps through the host activity's ad gate before acting.
 * The unit and voice-level dialogs change only a local value, which is written to preferences when
 * Save is pressed. A `MediaPlayer` is created with the view, plays a sample alarm while the voice
 * level is being set, and is released in `onDestroyView`. The lifecycle callbacks tell
 * `MainActivity` whether settings are open, and do nothing once the fragment is detached.
 */
package com.melralix.hudnavigationapp21

import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.SwitchCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melralix.hudnavigationapp21.activities.MainActivity

import app.hud.core.Prefs
import app.hud.core.ads.AdContentScreen
import app.hud.core.utils.ShareUtils
import app.hud.core.utils.easyaccess.EasyAccessSettings

import kotlin.jvm.internal.Ref

class SettingsFragment : BottomSheetDialogFragment() {

    lateinit var prefs: Prefs
    /**
     * Assigned in `onCreateView`, so `play()` and the voice dialog are usable only while a view
     * exists.
     */
    lateinit var mediaPlayer: MediaPlayer
    var rootView: View? = null

    companion object {
        @JvmStatic
        fun newInstance() = create()

        /**
         * Attaches an empty `Bundle` as arguments; `onCreate` reads them but uses nothing from
         * them.
         */
        fun create() = SettingsFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * `start()` on a playing player would just continue, so pausing and rewinding to 0 makes every
     * call replay the sound from the beginning.
     */
    private fun play() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            mediaPlayer.seekTo(0)
        }
        mediaPlayer.start()
    }

    /**
     * The cast fails if the host is not `MainActivity`. The action happens only when the activity
     * runs the given runnable.
     */
    private fun showAds(runnable: Runnable) {
        (activity as MainActivity).showAds("settings_inters_frequency", runnable, "settings_inters_enabled")
    }

    private fun showUnitSelectionDialog() {
        // A mutable holder shared by `UnitRadioListener`, which writes the selection, and the Save
        // button, which reads it.
        val unit = Ref.ObjectRef<String?>()
        unit.element = prefs.getUnit(context)

        val dialog = AlertDialog.Builder(requireContext())
                .setView(R.layout.dialog_selection)
                .show()

        // The layout views exist only after `show()` inflates it, so these lookups must follow
        // `show()`.
        val rg = dialog.findViewById<RadioGroup>(R.id.selectionRG)!!
        // Cleared so the programmatic check below cannot fire a listener. "Mile" selects the mile
        // button, and any other value, including null, selects km.
        rg.setOnCheckedChangeListener(null)
        when (unit.element) {
            "Mile" -> rg.check(R.id.mile_rb)
            else -> rg.check(R.id.km_rb)
        }
        rg.setOnCheckedChangeListener(UnitRadioListener(unit))

        dialog.findViewById<Button>(R.id.saveBTN)!!.setOnClickListener {
            // Saves the unit and updates the sheet's own unit label so it matches without
            // reopening.
            prefs.setUnit(unit.element!!)
            val tv = requireView().findViewById<TextView>(R.id.unitTV)
            tv.text = unit.element
            dialog.dismiss()
            (activity as MainActivity).showAds()
        }

        dialog.findViewById<Button>(R.id.cancelBTN)!!.setOnClickListener(UnitDialogDismissListener(dialog))
    }

    private fun showVoiceLevelDialog() {
        // Plays the sample once on opening, at the player's current volume.
        play()

        val dialog = AlertDialog.Builder(requireContext())
                .setView(R.layout.dialog_voice_level)
                .show()

        // Captured by the seek listener and the Save button; closing with Cancel leaves the stored
        // level unchanged.
        var level = prefs.getVoiceLevel()
        val seekBar = dialog.findViewById<AppCompatSeekBar>(R.id.levelSB)!!
        seekBar.progress = level
        dialog.findViewById<AppCompatSeekBar>(R.id.levelSB)!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 50 gives a volume of 0.5 on both channels. Every change replays the
                // sound, and the new volume stays on the player even if the dialog is cancelled.
                val volume = progress.toFloat() / 100
                mediaPlayer.setVolume(volume, volume)
                play()
                level = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        dialog.findViewById<Button>(R.id.cancelBTN)!!.setOnClickListener(VoiceDialogDismissListener(dialog))
        dialog.findViewById<Button>(R.id.saveBTN)!!.setOnClickListener {
            prefs.setVoiceLevel(level)
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Created here, before `onCreateView` and `onViewCreated` need it.
        prefs = Prefs(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_settings, null)

        // A new player for each view, matched by `release()` in `onDestroyView`.
        mediaPlayer = MediaPlayer.create(context, R.raw.radar_alarm)
        mediaPlayer.isLooping = false
        return rootView
    }

    override fun onDestroyView() {
        mediaPlayer.release()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A null context means the fragment is detached. Returning early also skips the super
        // call.
        if (context == null) {
            return
        }
        (activity as MainActivity).setSettingsOpened(false)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        if (context == null) {
            return
        }
        (activity as MainActivity).setSettingsOpened(true)
        super.onStart()
    }

    override fun onStop() {
        if (context == null) {
            return
        }
        (activity as MainActivity).setSettingsOpened(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tap, then ad, then dialog; the context check covers the runnable running after the
        // fragment has left.
        requireView().findViewById<RelativeLayout>(R.id.warningVoiceAdjustRL).setOnClickListener {
            showAds(Runnable {
                if (context == null) {
                    return@Runnable
                }
                showVoiceLevelDialog()
            })
        }

        requireView().findViewById<RelativeLayout>(R.id.admostContentRL).setOnClickListener {
            showAds(Runnable {
                if (context == null) {
                    return@Runnable
                }
                AdContentScreen.open(activity as AppCompatActivity, true)
            })
        }


        // Listener removed, stored value applied, listener restored, so loading the initial state
        // triggers no ad and no write. The same pattern is used for the two switches below.
        val voiceWarningCB = requireView().findViewById<SwitchCompat>(R.id.voiceWarningSC)
        voiceWarningCB.setOnCheckedChangeListener(null)
        voiceWarningCB.isChecked = prefs.isVoiceWarningEnabled()
        voiceWarningCB.setOnCheckedChangeListener(checkedChangedListener)

        val fadeInWarningSC = requireView().findViewById<SwitchCompat>(R.id.fadeInWarningSC)
        fadeInWarningSC.setOnCheckedChangeListener(null)
        fadeInWarningSC.isChecked = prefs.isFadeInWarningEnabled()
        fadeInWarningSC.setOnCheckedChangeListener(checkedChangedListener)

        val easyAccessIB = requireView().findViewById<SwitchCompat>(R.id.easyAccessSC)
        easyAccessIB.setOnCheckedChangeListener(null)
        easyAccessIB.isChecked = EasyAccessSettings.isEnabled(easyAccessIB.context)
        easyAccessIB.setOnCheckedChangeListener(checkedChangedListener)

        val changeUnitRL = requireView().findViewById<RelativeLayout>(R.id.unitRL)
        changeUnitRL.setOnClickListener {
            showAds(Runnable {
                // Opens the dialog only if the fragment is still attached when the runnable runs.
                if (context != null) showUnitSelectionDialog()
            })
        }

        val tv = requireView().findViewById<TextView>(R.id.unitTV)
        tv.text = prefs.getUnit(context)

        requireView().findViewById<RelativeLayout>(R.id.shareRL).setOnClickListener {
            // Share is the only tap here that does not go through `showAds`.
            context?.let { it1 -> ShareUtils.share(it1, getString(R.string.send_bubble_pack_text)) }
        }
    }

    /**
     * One listener serves all three switches, chosen by view id. The new value is stored only when
     * the ad runnable runs, while the switch already shows it.
     */
    private val checkedChangedListener = CompoundButton.OnCheckedChangeListener(){ compoundButton, isChecked ->
        context?.let {
            when (compoundButton.id) {
                R.id.voiceWarningSC -> {
                    showAds(Runnable {
                        prefs.setVoiceWarningEnabled(isChecked)
                    })
                }
                R.id.fadeInWarningSC -> {
                    showAds(Runnable {
                        prefs.setFadeInWarningEnabled(isChecked)
                    })
                }
                R.id.easyAccessSC -> {
                    showAds(Runnable {
                        // `context` is read when the runnable runs, so it reflects whether the
                        // fragment is attached at that moment.
                        EasyAccessSettings.setEnabled(context, isChecked)
                    })
                }
            }
        }
    }
}
