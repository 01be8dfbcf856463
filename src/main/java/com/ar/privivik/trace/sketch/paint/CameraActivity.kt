/*
 * Shows a live camera preview with a chosen image laid over it as a movable, scalable, rotatable
 * overlay, and lets the user take snapshot photos and videos of the preview. onCreate wires every
 * control: addSticker builds the overlay once from a file path or an asset, and the lock, flip and
 * opacity controls act on the overlay children of stickerRootView through the shared
 * multiTouchListener. Capture and record requests go to the CameraView. Its results arrive in the
 * inner Listener, which passes pictures to saveBitmapToStorage and videos to moveFileToMovies.
 * Both save through MediaStore on Android 10 and above and through public external directories
 * below that. A main-thread Handler updates an elapsed-time label while recording; the record
 * controls start and stop it, and it is stopped again when recording ends.
 */
package com.ar.privivik.trace.sketch.paint

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil

import com.ar.privivik.trace.sketch.paint.ads.InterstitialAdManager
import com.ar.privivik.trace.sketch.paint.ads.LoadListener
import com.ar.privivik.trace.sketch.paint.databinding.ActivityCameraBinding
import com.ar.privivik.trace.sketch.paint.utils.Constants
import com.ar.privivik.trace.sketch.paint.utils.DialogUtils
import com.ar.privivik.trace.sketch.paint.utils.PermissionUtils
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs
import com.ar.privivik.trace.sketch.paint.view.ComponentInfo
import com.ar.privivik.trace.sketch.paint.view.MultiTouchListener
import com.ar.privivik.trace.sketch.paint.view.ResizableImageview
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Flash
import com.realpacific.clickshrinkeffect.ClickShrinkEffect

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Expects the launching Intent to carry "image_path" and optionally "from_gallery". addSticker
 * needs a decodable image at that path, because it asserts that bmOriginal is non-null.
 */
class CameraActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCameraBinding
    /**
     * True after the overlay was flipped with -1. The flip button switches between passing -1 and
     * 1 to flipImage.
     */
    private var isFlip = false
    /**
     * Read as a file path when fromGallery is true, otherwise as an asset name passed to
     * Constants.getBitmapFromAsset.
     */
    private var imagePath: String? = null
    private var mContentRootView: RelativeLayout? = null
    /**
     * One instance is shared: the lock button toggles its rotation, zoom and translate flags, and
     * addSticker attaches it to the overlay. It must be assigned before addSticker runs.
     */
    private lateinit var multiTouchListener: MultiTouchListener
    /**
     * The decoded overlay source at full size; only the copy scaled by getResizedBitmap is handed
     * to the overlay view.
     */
    private var bmOriginal: Bitmap? = null
    private var fromGallery = false
    /**
     * Checked in onResume to decide whether the overlay is shown; it holds only the camera
     * permission.
     */
    private lateinit var PERMISSIONS: Array<String>
    /**
     * Mirrors the torch state, so the next switchFlash call knows which way to toggle.
     */
    private var isTorchOn = false
    private var isLocked = false
    /**
     * Set each time the camera opens, from the options it reports.
     */
    private var isFlashSupported = false
    /**
     * Wall-clock millis at the moment the timer started; every tick measures elapsed time from it.
     */
    private var startTime: Long = 0

    //audio permission
    private val AUDIO_PERMISSION_REQUEST_CODE = 109
    /**
     * Used both for the self-check and as the single entry in the permission request.
     */
    val RECORD_AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO

    /**
     * Bound to the main looper so the timer runnable can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keeps the runnable from being posted twice and lets onVideoRecordingEnd know whether there
     * is a timer to cancel.
     */
    private var isTimerRunning = false

    /**
     * Reschedules itself every 1000 ms until removeCallbacks is called. Each tick recomputes the
     * label from startTime, so late deliveries delay the update but do not add drift to the shown
     * time.
     */
    private val updateTimerRunnable = object : Runnable {
        override fun run() {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - startTime
            val formattedTime = formatElapsedTime(elapsedTime)
            binding.timer.text = formattedTime
            handler.postDelayed(this, 1000) // Update every 1 second
        }
    }

    /**
     * Hours appear only when non-zero. For example, 3,725,000 ms gives 3725 s, which is seconds 5,
     * minutes 62 % 60 = 2 and hours 1, shown as "01:02:05". 65,000 ms gives "01:05".
     */
    private fun formatElapsedTime(elapsedTime: Long): String {
        val seconds = (elapsedTime / 1000) % 60
        val minutes = (elapsedTime / 1000 / 60) % 60
        val hours = (elapsedTime / 1000 / 60 / 60)
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Turns audio off before asking, so the camera records without sound until the user grants the
     * permission. The answer is handled in onRequestPermissionsResult.
     */
    private fun requestAudioPermission() {
        val permissionCheck = ContextCompat.checkSelfPermission(this, RECORD_AUDIO_PERMISSION)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            binding.cameraView.audio = Audio.OFF
            ActivityCompat.requestPermissions(
                this,
                arrayOf(RECORD_AUDIO_PERMISSION),
                AUDIO_PERMISSION_REQUEST_CODE
            )
        } else {
            binding.cameraView.audio = Audio.ON
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the audio request code is acted on here; other codes, including the storage
        // request, get nothing beyond the super call.
        if (requestCode == AUDIO_PERMISSION_REQUEST_CODE) {
            // An empty result array, as from a cancelled request, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
                binding.cameraView.audio = Audio.ON
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                binding.cameraView.audio = Audio.OFF
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The light status bar flag switches the status bar icons to their dark variant to suit
        // the bg_color background.
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg_color)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // binding must be assigned first, because every later step reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera)
        binding.onBack.setOnClickListener {
            onBackPressed()
        }

        // Premium users see no banner. Otherwise the safe call skips loading if Instance returns
        // null.
        if (SharedPrefs.isPremium(this)) {
            binding.adView.visibility = View.GONE
        } else {
            InterstitialAdManager.Instance(this)?.loadBanner(applicationContext, binding.adView)
        }

        // Sets the audio mode before the camera view is tied to the lifecycle further down.
        requestAudioPermission()

        // imagePath, fromGallery and multiTouchListener must all be set before addSticker reads
        // them.
        imagePath = intent.getStringExtra("image_path")
        mContentRootView = findViewById(R.id.stickerRootView)
        multiTouchListener = MultiTouchListener()

        fromGallery = intent.getBooleanExtra("from_gallery", false)
        addSticker()
        // Assigned before onResume, the first place that reads it.
        PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        ClickShrinkEffect(binding.opacity)
        ClickShrinkEffect(binding.flip)
        ClickShrinkEffect(binding.flashBtn)
        ClickShrinkEffect(binding.lock)
        ClickShrinkEffect(binding.finish)
        ClickShrinkEffect(binding.captureBtn)
        ClickShrinkEffect(binding.recordBtn)

        // Lets the CameraView open and close the camera with this activity's lifecycle. Listener
        // receives its open, picture and video callbacks.
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.addCameraListener(Listener())

        binding.flashBtn.setOnClickListener {
            switchFlash()
        }

        // Flips the selected overlay with -1 when it is unflipped and with 1 when it is flipped,
        // then records the new state.
        binding.flip.setOnClickListener {
            if (isFlip) {
                setImageFlip(1)
                isFlip = false
            } else {
                setImageFlip(-1)
                isFlip = true
            }
        }

        // requestPermissionStorage reads this lateinit array, so no capture click can reach it
        // before onCreate has run.
        PERMISSION_STORAGE = arrayOf<String>(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        binding.captureBtn.setOnClickListener {
            // API levels above Q (30 and up) skip the storage check. On 29 and below, a click
            // without permission only requests it, and the user must tap again to capture.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) binding.cameraView.takePictureSnapshot() else {
                if (PermissionUtils.hasStoragePermission(this)) {
                    binding.cameraView.takePictureSnapshot()
                } else {
                    requestPermissionStorage()
                }
            }
        }

        // Uses the same API-level and storage-permission gate as capture.
        binding.recordBtn.setOnClickListener {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                recordBtnClick()
            } else {
                if (PermissionUtils.hasStoragePermission(this)) {
                    recordBtnClick()
                } else {
                    requestPermissionStorage()
                }
            }
        }

        // Does the same as recordBtnClick, so tapping the visible timer during a recording stops
        // the video and hides the timer.
        binding.timerLayout.setOnClickListener {
            if (binding.cameraView.isTakingVideo) {
                binding.cameraView.stopVideo()
                binding.recordName.text = getString(R.string.record)
            } else {
                // Every recording goes to the same file in filesDir. onVideoTaken moves it out and
                // deletes it afterwards.
                binding.cameraView.takeVideoSnapshot(File(filesDir, "video.mp4"))
                binding.recordName.text = getString(R.string.stop)
            }
            if (isTimerRunning) {
                handler.removeCallbacks(updateTimerRunnable)
                isTimerRunning = false
                binding.timerLayout.visibility = View.GONE
            } else {
                startTime = System.currentTimeMillis()
                handler.post(updateTimerRunnable)
                isTimerRunning = true
                binding.timerLayout.visibility = View.VISIBLE
            }
        }

        // Locking disables all three gestures on the shared listener, which freezes the overlay in
        // place. Unlocking turns them back on.
        binding.lock.setOnClickListener {
            if (isLocked) {
                binding.lockImg.setImageResource(R.drawable.lock_open)
                multiTouchListener.enableRotation(true).enableZoom(true).isTranslateEnable(true)
                isLocked = false
            } else {
                binding.lockImg.setImageResource(R.drawable.lock_close)
                multiTouchListener.enableRotation(false).enableZoom(false).isTranslateEnable(false)
                isLocked = true
            }
        }

        // Loaded once here and reused by each show and hide of the opacity panel.
        val slideInOut = AnimationUtils.loadAnimation(this, R.anim.slide_in_out)
        val slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out)

        // Shows or hides the opacity panel, and tints the opacity icon to mark it active or
        // inactive.
        binding.opacity.setOnClickListener {
            if (binding.opacityLayout.layout_2.visibility == View.VISIBLE) {
                val wrappedDrawable = DrawableCompat.wrap(binding.opacityImg.drawable)
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.unselected_icon))
                binding.opacityLayout.layout_2.visibility = View.GONE
                binding.opacityLayout.layout_2.startAnimation(slideOut)
            } else {
                val wrappedDrawable = DrawableCompat.wrap(binding.opacityImg.drawable)
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.app_clr))
                binding.opacityLayout.layout_2.visibility = View.VISIBLE
                binding.opacityLayout.layout_2.startAnimation(slideInOut)
            }
        }

        // Closes the panel in the same way as the hide branch above. The opacity was already
        // applied while the seek bar moved.
        binding.opacityLayout.apply.setOnClickListener {
            val wrappedDrawable = DrawableCompat.wrap(binding.opacityImg.drawable)
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.unselected_icon))
            binding.opacityLayout.layout_2.visibility = View.GONE
            binding.opacityLayout.layout_2.startAnimation(slideOut)
        }

        // Every progress change, from the user or from code, is passed straight to setImageOpacity
        // as the raw seek bar value.
        binding.opacityLayout.opacityBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setImageOpacity(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Premium users go straight on. Others get an interstitial only when the connection check
        // passes and SplashActivity.isInterstitialShown is true. Both ad callbacks open
        // FinishActivity, so the user moves on whether the ad loads or fails.
        binding.finish.setOnClickListener {
            if (SharedPrefs.isPremium(this)) {
                startActivity(Intent(this, FinishActivity::class.java))
            } else {
                if (AppClass.checkConnection(this) && SplashActivity.isInterstitialShown) {
                    InterstitialAdManager.Instance(this)?.showAndLoadInter(
                        this,
                        object : LoadListener {
                            override fun onAdLoaded() {
                                startActivity(Intent(this@CameraActivity, FinishActivity::class.java))
                            }

                            override fun onAdFailed() {
                                startActivity(Intent(this@CameraActivity, FinishActivity::class.java))
                            }
                        })
                } else {
                    startActivity(Intent(this, FinishActivity::class.java))
                }
            }
        }
    }

    /**
     * The recording state comes from cameraView.isTakingVideo, while the timer follows its own
     * isTimerRunning flag. onVideoRecordingEnd resets the timer, which brings the two back into
     * step when a recording ends.
     */
    private fun recordBtnClick() {
        if (binding.cameraView.isTakingVideo) {
            binding.cameraView.stopVideo()
            binding.recordName.text = getString(R.string.record)
        } else {
            binding.cameraView.takeVideoSnapshot(File(filesDir, "video.mp4"))
            binding.recordName.text = getString(R.string.stop)
        }

        if (isTimerRunning) {
            handler.removeCallbacks(updateTimerRunnable)
            isTimerRunning = false
            binding.timerLayout.visibility = View.GONE
        } else {
            startTime = System.currentTimeMillis()
            handler.post(updateTimerRunnable)
            isTimerRunning = true
            binding.timerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the flash button completely when the camera reports no torch support.
     */
    fun setupFlashButton(supported: Boolean) {
        if (supported) {
            binding.flashBtn.visibility = View.VISIBLE
        } else {
            binding.flashBtn.visibility = View.GONE
        }
    }

    /**
     * Uses TORCH rather than a capture flash, so the light stays on during the preview. The icon
     * tint shows the current state.
     */
    private fun switchFlash() {
        if (isTorchOn) {
            isTorchOn = false
            val wrappedDrawable = DrawableCompat.wrap(binding.flashImg.drawable)
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.unselected_icon))
            binding.cameraView.flash = Flash.OFF
        } else {
            isTorchOn = true
            val wrappedDrawable = DrawableCompat.wrap(binding.flashImg.drawable)
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, android.R.color.holo_orange_light))
            binding.cameraView.flash = Flash.TORCH
        }
    }

    /**
     * An inner class, so its callbacks can read binding and the timer fields of the activity.
     */
    private inner class Listener : CameraListener() {
        override fun onCameraOpened(options: CameraOptions) {
            super.onCameraOpened(options)
            // Only torch mode counts as support here, because switchFlash only ever sets TORCH or
            // OFF.
            isFlashSupported = options.supportedFlash.contains(Flash.TORCH)
            setupFlashButton(isFlashSupported)
        }

        override fun onCameraError(exception: CameraException) {}

        /**
         * Decodes the snapshot bytes into a Bitmap and saves it under the current epoch millis,
         * which gives a file like "<millis>.jpg".
         */
        override fun onPictureTaken(result: PictureResult) {
            Toast.makeText(applicationContext,"Picture taken",Toast.LENGTH_SHORT).show()
            val originalBitmap =
                BitmapFactory.decodeByteArray(result.data, 0, result.data.size)
            saveBitmapToStorage(originalBitmap, System.currentTimeMillis().toString())
        }

        /**
         * Hands the recorded file's path to moveFileToMovies, which copies it to public storage
         * and then deletes the original.
         */
        override fun onVideoTaken(result: VideoResult) {
            val file: File = result.file
            moveFileToMovies(this@CameraActivity, file.toString())
        }

        /**
         * Tints the record icon red for the length of the recording. onVideoRecordingEnd sets it
         * back.
         */
        override fun onVideoRecordingStart() {
            Toast.makeText(
                applicationContext,
                "Recording start...",
                Toast.LENGTH_SHORT
            ).show()
            val wrappedDrawable = DrawableCompat.wrap(binding.recordImg.drawable)
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this@CameraActivity, R.color.red))
        }

        /**
         * Runs however the recording stopped, so it resets the label, icon and timer even when the
         * stop did not come from the buttons.
         */
        override fun onVideoRecordingEnd() {
            Toast.makeText(
                applicationContext,
                "Recording stopped",
                Toast.LENGTH_SHORT
            ).show()
            val wrappedDrawable = DrawableCompat.wrap(binding.recordImg.drawable)
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this@CameraActivity, R.color.unselected_icon))
            binding.recordName.text = getString(R.string.record)

            if (isTimerRunning) {
                handler.removeCallbacks(updateTimerRunnable)
                isTimerRunning = false
                binding.timerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The overlay is shown only while the camera permission is granted. Each resume plays the
     * animation and posts a new hide after 5000 ms.
     */
    override fun onResume() {
        super.onResume()
        if (checkPermission(PERMISSIONS)) {
            binding.stickerRootView.visibility = View.VISIBLE
            binding.animationView.playAnimation()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.animationView.visibility = View.GONE
            }, 5000)
        } else {
            binding.stickerRootView.visibility = View.GONE
        }
    }

    /**
     * Decodes at full size with default options. The result is null if the file is missing or
     * cannot be decoded.
     */
    private fun getBitmap(path: String?): Bitmap? {
        val options = BitmapFactory.Options()
        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * Scales the bitmap to fit the screen less 2 px on each axis, keeping the aspect ratio, and
     * scales up as well as down. For example, a 1080x2340 screen gives 1078x2338, and a 2000x1000
     * image gets min(0.539, 2.338) = 0.539, ending up 1078x539.
     */
    private fun getResizedBitmap(context: Context, bitmap: Bitmap): Bitmap {
        val windowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels - 2
        val screenHeight = displayMetrics.heightPixels - 2
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height
        val scaleWidth = screenWidth.toFloat() / imageWidth
        val scaleHeight = screenHeight.toFloat() / imageHeight
        val scaleFactor = Math.min(scaleWidth, scaleHeight)
        val matrix = Matrix()
        matrix.postScale(scaleFactor, scaleFactor)
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            imageWidth,
            imageHeight,
            matrix,
            true
        )
    }

    /**
     * Places the overlay at the centre of stickerRootView's size at the time of the call. It
     * starts with hue 1 and opacity 100.
     */
    private fun addSticker() {
        val pos_X = (binding.stickerRootView.width / 2).toFloat()
        val pos_Y = (binding.stickerRootView.height / 2).toFloat()
        val componentInfo = ComponentInfo()
        componentInfo.setPOS_X(pos_X)
        componentInfo.setPOS_Y(pos_Y)
        componentInfo.setHUE(1)
        componentInfo.setOPACITY(100)
        val iv_main = ResizableImageview(this)
        bmOriginal = if (fromGallery) {
            getBitmap(imagePath)
        } else {
            Constants.getBitmapFromAsset(this, imagePath)
        }
        // The non-null assertion requires the image to decode from either source.
        iv_main.setComponentInfoTxt(componentInfo, getResizedBitmap(this, bmOriginal!!))
        binding.stickerRootView.addView(iv_main)
        // Called after addView, with the root's width and height as the overlay's layout bounds.
        iv_main.setMainLayoutWH(
            binding.stickerRootView.width.toFloat(),
            binding.stickerRootView.height.toFloat()
        )
        // Enables all three gestures, so the overlay starts unlocked to match isLocked being
        // false.
        iv_main.setOnTouchListener(multiTouchListener.enableRotation(true).enableZoom(true).isTranslateEnable(true))
        // setImageOpacity and setImageFlip only act on children whose border is visible, so this
        // makes the new overlay their target.
        iv_main.setBorderVisibility(true)
    }

    /**
     * Applies the value to every overlay child of stickerRootView whose border is visible; other
     * children are left as they are.
     */
    fun setImageOpacity(opacity: Int) {
        for (index in 0 until binding.stickerRootView.childCount) {
            val childAt = binding.stickerRootView.getChildAt(index)
            if (childAt is ResizableImageview && childAt.getBorderVisibility()) {
                childAt.setTransparency(opacity)
            }
        }
    }

    /**
     * Applies the flip value to the same set of children that setImageOpacity targets.
     */
    private fun setImageFlip(flip: Int) {
        for (index in 0 until binding.stickerRootView.childCount) {
            val childAt = binding.stickerRootView.getChildAt(index)
            if (childAt is ResizableImageview && childAt.getBorderVisibility()) {
                childAt.flipImage(flip)
            }
        }
    }

    /**
     * Stops at the first permission not granted, logs it and returns false. An empty array returns
     * true.
     */
    private fun checkPermission(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "checkPermission: $permission")
                return false
            }
        }
        return true
    }

    /**
     * Asks for confirmation first. The activity finishes only on "yes", since super is not called.
     */
    override fun onBackPressed() {
        DialogUtils().cameraBackDialog(this, true, object : DialogUtils.OnYesClickListener {
            override fun onYesClick() {
                finish()
            }
        })
    }

    /**
     * Copies the recorded video into public Movies/AR Videos and deletes the source only after the
     * copy. A missing source file makes it return without doing anything else.
     */
    fun moveFileToMovies(context: Context, sourceVideoPath: String) {
        val sourceFile = File(sourceVideoPath)

        // Check if the source file exists
        if (!sourceFile.exists()) {
            println("Source file does not exist.")
            return
        }

        // On Android 10 and above the file is written through a MediaStore row under a relative
        // path, so no direct file path is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Scoped Storage for Android 10+
            val relativeLocation = Environment.DIRECTORY_MOVIES + File.separator + "AR Videos"
            val videoDetails = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "AR_${System.currentTimeMillis()}.mp4")
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
            }

            // If insert returns null, the non-null assertion below throws inside the try and is
            // caught. Nothing is copied and the source file stays in place.
            val moviesUri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoDetails)

            try {
                FileInputStream(sourceFile).use { inputStream ->
                    context.contentResolver.openOutputStream(moviesUri!!)?.use { outputStream ->
                        copyFile(inputStream, outputStream)
                    }
                }
                // Delete the source file after copying
                if (sourceFile.delete()) {
                    Toast.makeText(context,"Video Saved",Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // Legacy storage system (pre-Android 10)
            val destinationPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            val videosDirectory = File(destinationPath, "AR Videos")

            // Create the AR Videos directory if it doesn't exist
            if (!videosDirectory.exists()) {
                videosDirectory.mkdirs()
            }

            // Create the destination file
            val destinationFile = File(videosDirectory, "AR_${System.currentTimeMillis()}.mp4")

            // An exception during the copy skips the delete, so the source stays in place. The
            // "Video Saved" toast appears only when the delete succeeds.
            try {
                FileInputStream(sourceFile).use { inputStream ->
                    FileOutputStream(destinationFile).use { outputStream ->
                        copyFile(inputStream, outputStream)
                    }
                }
                // Delete the source file after copying
                if (sourceFile.delete()) {
                    Toast.makeText(context,"Video Saved",Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at end of stream. Closing both streams is
     * left to the caller's use blocks.
     */
    private fun copyFile(inputStream: FileInputStream, outputStream: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (inputStream.read(buffer).also { read = it } > 0) {
            outputStream.write(buffer, 0, read)
        }
    }

    // Function to save the bitmap
    fun saveBitmapToStorage(bitmap: Bitmap, fileName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For Android 10 and above
            saveBitmapToMediaStore(bitmap, fileName)
        } else {
            // For Android 9 and below
            saveBitmapToExternalStorage(bitmap, fileName)
        }
    }

    // For Android 10 and above (Scoped Storage)
    private fun saveBitmapToMediaStore(bitmap: Bitmap, fileName: String) {
        val relativeLocation = Environment.DIRECTORY_PICTURES + File.separator + "AR Photos"
        val imageDetails = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
        }

        val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageDetails)

        if (imageUri != null) {
            try {
                contentResolver.openOutputStream(imageUri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                Log.d("BitmapSave", "Bitmap saved successfully to Pictures folder.")
            } catch (e: Exception) {
                e.printStackTrace()
                contentResolver.delete(imageUri, null, null) // Clean up in case of failure
                Log.e("BitmapSave", "Failed to save bitmap.")
            }
        } else {
            Log.e("BitmapSave", "Failed to create MediaStore entry.")
        }
    }

    // For Android 9 and below (Legacy external storage)
    private fun saveBitmapToExternalStorage(bitmap: Bitmap, fileName: String) {
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + File.separator + "AR Photos")

        if (!picturesDir.exists()) {
            picturesDir.mkdirs()
        }

        val imageFile = File(picturesDir, "$fileName.jpg")

        try {
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)

                // Scan the file so the image appears in the gallery
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    MediaScannerConnection.scanFile(
                        this,
                        arrayOf(imageFile.path),
                        null
                    ) { _, _ -> }
                }
            }
            Log.d("BitmapSave", "Bitmap saved successfully to external storage.")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("BitmapSave", "Failed to save bitmap to external storage.")
        }
    }


    /**
     * Assigned in onCreate with the read and write external storage permissions.
     */
    lateinit var PERMISSION_STORAGE: Array<String>

    /**
     * A first request and an earlier denial both re-request the permissions, while a permanently
     * disabled permission shows a dialog instead. The granted case does nothing, because the
     * capture handlers only call this when the permission is missing.
     */
    private fun requestPermissionStorage() {
        PermissionUtils.checkPermission(
            this, PERMISSION_STORAGE,
            object : PermissionUtils.PermissionAskListener {
                override fun onPermissionAsk() {
                    ActivityCompat.requestPermissions(
                        this@CameraActivity,
                        PERMISSION_STORAGE,
                        PermissionUtils.PERMISSION_ALL
                    )
                }

                override fun onPermissionPreviouslyDenied() {
                    ActivityCompat.requestPermissions(
                        this@CameraActivity,
                        PERMISSION_STORAGE,
                        PermissionUtils.PERMISSION_ALL
                    )
                }

                override fun onPermissionDisabled() {
                    DialogUtils().showPermissionDialog(
                        this@CameraActivity, "main"
                    )
                }

                override fun onPermissionGranted() {}
            }
        )
    }

}
