/*
 * Builds the radar settings screen over AppPreferences. In onCreate each control is set from its
 * stored value and then writes back through its listener, so the main screen has no save step. The
 * unit row opens a UnitSelectionDialog whose callback here only updates the shown text. The voice
 * row opens a second dialog that owns a MediaPlayer for previewing the alarm.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import app.stats.AppPreferences
import app.ui.extensions.setScaleClickListener
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.utils.R.style
import ui.binding.AlarmVoiceLevelDialogBinding
import ui.binding.DialogRadarSettingsBinding

/**
 * Radar settings: distance unit (through UnitSelectionDialog), alarm voice level, voice and
 * blinking (fade-in) warnings and the camera types warned about. Each change is saved at once.
 */
class SettingsDialog(private val activity: Activity) : Dialog(activity, style.FullScreenDialogStyle) {

    /**
     * Created at construction from the activity, so it is ready before onCreate reads it.
     */
    private val prefs = AppPreferences(activity)
    /**
     * Set in onCreate. The unit callback reads it later, so nothing may touch it before onCreate
     * runs.
     */
    private lateinit var binding: DialogRadarSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRadarSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(true)

        binding.unitTV.text = prefs.getDistanceUnit(activity)
        binding.backLayout.setScaleClickListener { dismiss() }
        binding.unitRL.setScaleClickListener {
            UnitSelectionDialog(activity, object : UnitSelectionDialog.UnitSelectionListener {
                override fun onUnitSelected(selectedUnit: String) {
                    binding.unitTV.text = selectedUnit
                }
            }).show()
        }
        binding.warningVoiceAdjustRL.setScaleClickListener { showVoiceLevelDialog() }

        bindSwitch(binding.voiceWarningSC, prefs.isVoiceWarningEnabled()) { prefs.setVoiceWarning(it) }
        bindSwitch(binding.fadeInWarningSC, prefs.isFadeInWarningEnabled()) { prefs.setFadeInWarning(it) }
        // Camera types are keyed by number in the preferences: 1 fixed, 2 mobile, 3 danger,
        // matching these three switches.
        bindSwitch(binding.fixedSpeedCamerasSV, prefs.isRadarTypeEnabled(1)) { prefs.setRadarTypeEnabled(1, it) }
        bindSwitch(binding.mobileSpeedCamsSC, prefs.isRadarTypeEnabled(2)) { prefs.setRadarTypeEnabled(2, it) }
        bindSwitch(binding.dangerSC, prefs.isRadarTypeEnabled(3)) { prefs.setRadarTypeEnabled(3, it) }
    }

    /**
     * Every settings switch goes through here, so they all follow the same load-then-save pattern.
     */
    private fun bindSwitch(switch: SwitchCompat, isOn: Boolean, save: (Boolean) -> Unit) {
        // The checked state is set before the listener is attached, so loading the stored value
        // does not write it straight back.
        switch.isChecked = isOn
        switch.setOnCheckedChangeListener { _, checked -> save(checked) }
    }

    /** The level is heard while the slider moves and kept only on Save. */
    private fun showVoiceLevelDialog() {
        val dialog = Dialog(activity, style.FullScreenDialogStyle)
        val voice = AlarmVoiceLevelDialogBinding.inflate(layoutInflater)
        dialog.setContentView(voice.root)
        // MediaPlayer.create returns null when the sound cannot be prepared, so every use of
        // player goes through a safe call.
        val player: MediaPlayer? = MediaPlayer.create(activity, R.raw.radar_alarm)
        // Also set before the listener is attached, so restoring the stored level plays no
        // preview.
        voice.levelSeekBar.progress = prefs.voiceLevel
        voice.levelSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress becomes a volume from 0 to 1 on both channels. For example, a progress
                // of 40 gives 0.4 left and right.
                player?.setVolume(progress / 100f, progress / 100f)
                // Only a user drag starts playback, and only when the sound is not already
                // playing. With a null player the comparison is false, so nothing starts.
                if (fromUser && player?.isPlaying == false) player.start()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        voice.saveButton.setScaleClickListener {
            // The level saved is whatever the slider shows at the moment Save is tapped.
            prefs.voiceLevel = voice.levelSeekBar.progress
            dialog.dismiss()
        }
        voice.cancelButton.setScaleClickListener { dialog.dismiss() }
        // Release is tied to dismissal, so Save, Cancel and any other way of closing all free the
        // player.
        dialog.setOnDismissListener { player?.release() }
        dialog.show()
    }

    /**
     * Stretches the window to full screen over a transparent background, so the layout draws its
     * own backdrop.
     */
    override fun onStart() {
        super.onStart()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
