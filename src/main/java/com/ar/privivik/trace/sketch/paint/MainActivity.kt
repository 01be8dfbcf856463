/*
 * Runs the app's home screen: it shows or hides a banner ad depending on the premium flag, sends
 * each button to its screen, and fills a category list whose taps open a tutorial. A camera tap
 * checks the camera permission, then starts ImagePicker with code 103; the result returns through
 * onActivityResult, a tutorial dialog, and finally CameraActivity. A gallery tap goes through
 * PermissionUtils; a grant either opens GalleryActivity directly or first shows an interstitial,
 * and a request answered later is handled in onRequestPermissionsResult. The companion counter
 * adCount is shared by every instance and limits list-tap interstitials. onCreate must assign type
 * and PERMISSION_STORAGE before loadItems runs and before the gallery listener can fire.
 */
package com.ar.privivik.trace.sketch.paint

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ar.privivik.trace.sketch.paint.ads.FacebookAdsClass
import com.ar.privivik.trace.sketch.paint.ads.InterstitialAdManager
import com.ar.privivik.trace.sketch.paint.ads.LoadListener
import com.ar.privivik.trace.sketch.paint.colorfill.ColorCategoryActivity
import com.ar.privivik.trace.sketch.paint.databinding.ActivityMainBinding
import com.ar.privivik.trace.sketch.paint.projects.CaptureActivity
import com.ar.privivik.trace.sketch.paint.utils.DialogUtils
import com.ar.privivik.trace.sketch.paint.utils.PermissionUtils
import com.ar.privivik.trace.sketch.paint.utils.SharedPrefs
import com.github.dhaval2404.imagepicker.ImagePicker
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import kotlin.system.exitProcess

class MainActivity : AppCompatActivity() {
    /**
     * The first back press sets this, and a runnable posted for 2000 ms later clears it; a second
     * press while it is set exits the app.
     */
    private var doubleBacktoExitPressedOnce = false
    /**
     * Category names handed to MainAdapter; they are assigned in onCreate before loadItems reads
     * them.
     */
    private lateinit var type : Array<String>
    private lateinit var binding: ActivityMainBinding
    /**
     * Separates camera permission results from PermissionUtils.PERMISSION_ALL and from 122, the
     * code used for notifications, in onRequestPermissionsResult.
     */
    private val PERMISSION_CODE_CAMERA = 2300
    lateinit var PERMISSIONS_CAMERA : Array<String>
    lateinit var PERMISSION_STORAGE : Array<String>
    /**
     * Only requested or checked on API 33 and above; the version guards in
     * askNotificationPermission and hasNotificationPermissions enforce this.
     */
    private var PERMISSION_NOTIFICATION = arrayOf(
        Manifest.permission.POST_NOTIFICATIONS
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        type =
            arrayOf("Cute", "Anime", "Animals", "Nature", "Cars", "People", "Aesthetic", "Food")

        PERMISSIONS_CAMERA = arrayOf(
            Manifest.permission.CAMERA
        )
        // Premium users get no banner; otherwise Instance's nullable result means loadBanner is
        // simply skipped when it returns null.
        if (SharedPrefs.isPremium(this)){
            binding.adView.visibility = View.GONE
        }else{
            InterstitialAdManager.Instance(this)
                ?.loadBanner(applicationContext, binding.adView)
        }
        binding.premiumLayout.setOnClickListener {
            // The premium screen only opens when AppClass.checkConnection reports a connection;
            // otherwise a toast is shown.
            if (AppClass.checkConnection(this)){
                startActivity(Intent(this, PremiumActivity::class.java))
            }else{
                Toast.makeText(
                    this,
                    getString(R.string.no_internet_connection_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.camera.setOnClickListener {
            if (checkPermissionCamera(PERMISSIONS_CAMERA)) {
                // The photo goes into the app-specific DCIM folder; if getExternalFilesDir returns
                // null, the tap does nothing. Request code 103 is matched in onActivityResult.
                getExternalFilesDir(Environment.DIRECTORY_DCIM)?.let {
                    ImagePicker.with(this).cameraOnly().saveDir(it).start(103)
                }
            } else {
                // The answer arrives in onRequestPermissionsResult under PERMISSION_CODE_CAMERA,
                // which re-checks and launches the same picker.
                getPermissions(PERMISSIONS_CAMERA, PERMISSION_CODE_CAMERA)
            }
        }

        // This runs on every onCreate while the permission is missing; code 122 has no branch in
        // onRequestPermissionsResult, so the answer is not acted on.
        if (!hasNotificationPermissions()){
            askNotificationPermission()
        }

        // Exactly API 33 gets the two media permissions; API 34 fails the equality test and falls
        // into the second branch, which adds READ_MEDIA_VISUAL_USER_SELECTED; anything below 33
        // gets the legacy read/write storage pair.
        PERMISSION_STORAGE = if(Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ) else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                arrayOf(
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                )
        }
        else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        loadItems()
        binding.gallery.setOnClickListener{
            requestPermissionStorage()
        }
        ClickShrinkUtils.applyClickShrink(binding.setting)
        binding.setting.setOnClickListener {
            startActivity(Intent(applicationContext, SettingActivity::class.java))
        }
        ClickShrinkUtils.applyClickShrink(binding.colorLayout)
        binding.colorLayout.setOnClickListener {
            startActivity(Intent(applicationContext, ColorCategoryActivity::class.java))
        }
        ClickShrinkUtils.applyClickShrink(binding.favorite)
        binding.favorite.setOnClickListener {
            startActivity(Intent(this, FavouriteActivity::class.java))
            // The next screen is started first, and then non-premium users get a request for an
            // interstitial.
            if (!SharedPrefs.isPremium(this)) {
                FacebookAdsClass.getDefaultInstance(this).showInterstitialAd()
            }
        }

        ClickShrinkUtils.applyClickShrink(binding.projects)
        binding.projects.setOnClickListener {
            startActivity(Intent(this, CaptureActivity::class.java))
            if (!SharedPrefs.isPremium(this)) {
                FacebookAdsClass.getDefaultInstance(this).showInterstitialAd()
            }
        }

    }

    /**
     * PermissionUtils picks the callback. Both the ask and previously-denied paths request with
     * PERMISSION_ALL, which onRequestPermissionsResult handles, while the disabled path shows a
     * dialog tagged "main".
     */
    private fun requestPermissionStorage() {
        PermissionUtils.checkPermission(this,
            PERMISSION_STORAGE,
            object : PermissionUtils.PermissionAskListener {
                override fun onPermissionAsk() {
                    //ask for permission
                    ActivityCompat.requestPermissions(
                        this@MainActivity,
                        PERMISSION_STORAGE,
                        PermissionUtils.PERMISSION_ALL
                    )
                }

                override fun onPermissionPreviouslyDenied() {
                    //ask the permission again
                    ActivityCompat.requestPermissions(
                        this@MainActivity,
                        PERMISSION_STORAGE,
                        PermissionUtils.PERMISSION_ALL
                    )
                }

                override fun onPermissionDisabled() {

                    //permission is disabled show the dialog now
                    //show dialog here
                    DialogUtils().showPermissionDialog(this@MainActivity, "main")
                }

                // Every branch ends by opening GalleryActivity with media_type 0. An interstitial
                // is attempted only for non-premium, online users once
                // SplashActivity.isInterstitialShown is true; then navigation waits for the loaded
                // or failed callback.
                override fun onPermissionGranted() {
                    if (!SharedPrefs.isPremium(this@MainActivity)){
                        if(AppClass.checkConnection(this@MainActivity)){
                            if(SplashActivity.isInterstitialShown){
                                InterstitialAdManager.Instance(this@MainActivity)
                                    ?.showAndLoadInter(
                                        this@MainActivity,
                                        object : LoadListener {

                                            override fun onAdLoaded() {
                                                startActivity(Intent(this@MainActivity, GalleryActivity::class.java).putExtra("media_type", 0))
                                            }

                                            override fun onAdFailed() {
                                                startActivity(Intent(this@MainActivity, GalleryActivity::class.java).putExtra("media_type", 0))
                                            }
                                        })
                            }else{
                                startActivity(Intent(this@MainActivity, GalleryActivity::class.java).putExtra("media_type", 0))
                            }
                        }else{
                            startActivity(Intent(this@MainActivity, GalleryActivity::class.java).putExtra("media_type", 0))
                        }
                    }else{
                        startActivity(Intent(this@MainActivity, GalleryActivity::class.java).putExtra("media_type", 0))
                    }

                }
            })
    }

    private fun getPermissions(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }


    /**
     * Returns false if any entry is denied and true otherwise, so an empty array yields true.
     */
    private fun checkPermissionCamera(permissions: Array<String>): Boolean {
        var allSuccess = true
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permissions[i]
                ) == PackageManager.PERMISSION_DENIED
            )
                allSuccess = false
        }
        return allSuccess
    }


    /**
     * Accepts both 102 and 103, though only 103 is launched here. Navigation waits until the user
     * taps continue in the tutorial dialog. A null uri or path reaches CameraActivity as the text
     * "null" because of toString.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && (requestCode == 102 || requestCode == 103)) {
            if (data != null) {
                val uri = data.data
                DialogUtils().showTutorialDialog(this@MainActivity, object :
                    DialogUtils.OnContinueClickListener {
                    override fun onContinueClick() {
                        goToCameraScreen(uri?.path.toString())
                    }
                })
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Success is judged by PermissionUtils.hasStoragePermission, not by grantResults, so the
        // gallery opens only if that check passes after the dialog.
        if(requestCode == PermissionUtils.PERMISSION_ALL){
            if (PermissionUtils.hasStoragePermission(this)){
                startActivity(Intent(this, GalleryActivity::class.java).putExtra("media_type", 0))
            }else{
                Toast.makeText(this, "Storage access denied", Toast.LENGTH_SHORT).show()
            }
        }
        // Re-checks instead of reading grantResults, then starts the same picker with code 103
        // that the click handler uses.
        if (requestCode == PERMISSION_CODE_CAMERA) {
            if (checkPermissionCamera(PERMISSIONS_CAMERA)) {
                getExternalFilesDir(Environment.DIRECTORY_DCIM)?.let {
                    ImagePicker.with(this).cameraOnly().saveDir(it).start(103)
                }
            } else {
                Toast.makeText(this, "Please grant the permission to proceed", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * from_gallery is true for picked or captured images, while homeIntent sends false for bundled
     * category images.
     */
    private fun goToCameraScreen(imagePath: String) {
        startActivity(Intent(this, CameraActivity::class.java).apply {
            putExtra("image_path", imagePath)
            putExtra("from_gallery", true)
        })
    }

    companion object{
        /**
         * Starts at 3 so the first qualifying tap shows an ad: 3 shows and becomes 4, 4 and 5
         * skip, 6 shows again, giving one ad every third counted tap. Being in the companion, it
         * survives recreating the activity.
         */
        var adCount = 3
    }

    private fun askNotificationPermission() {
        // Below API 33 nothing is requested; hasNotificationPermissions already returns true
        // there, so this is not reached on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this,
                PERMISSION_NOTIFICATION, 122)
        }
    }

    private fun hasNotificationPermissions(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var allSuccess = true
            for (i in PERMISSION_NOTIFICATION.indices) {
                if (ActivityCompat.checkSelfPermission(this,
                        PERMISSION_NOTIFICATION[i]
                    ) == PackageManager.PERMISSION_DENIED
                ) allSuccess = false
            }
           return allSuccess
        }
        return true
    }

    private fun loadItems() {
        // The adapter reports the chosen category name and image path; each route below ends in
        // homeIntent.
        binding.rv.adapter = MainAdapter(this, type, object : MainAdapter.OnImageClickListener {

            override fun onImgClick(type: String, path: String) {
                if (!SharedPrefs.isPremium(this@MainActivity)){
                    if(AppClass.checkConnection(this@MainActivity)){
                        if(SplashActivity.isInterstitialShown){
                            // Counting only happens on this path; premium, offline, or
                            // isInterstitialShown false leaves adCount unchanged.
                            if(adCount % 3 == 0){
                                adCount++
                                InterstitialAdManager.Instance(this@MainActivity)
                                    ?.showAndLoadInter(
                                        this@MainActivity,
                                        object : LoadListener {

                                            override fun onAdLoaded() {
                                                homeIntent(type, path)
                                            }

                                            override fun onAdFailed() {
                                                homeIntent(type, path)
                                            }
                                        })
                            }else{
                                adCount++
                                homeIntent(type, path)
                            }
                        }else{
                            homeIntent(type, path)
                        }
                    }else{
                        homeIntent(type, path)
                    }
                }else{
                    homeIntent(type, path)
                }
            }
        })
    }

    ///0 -> cute; 1 -> anime; 2->animals; 3->nature; 4 -> cars; 5 ->people; 6->aesthetic; 7 -> food
    internal fun homeIntent(type: String, path: String) {
        // Joins category and path with a slash, so type "Cute" and path "a" give "Cute/a".
        // FLAG_ACTIVITY_NEW_TASK is set on the intent.
        startActivity(
            Intent(this, TutorialActivity::class.java).apply {
                putExtra("image_path", "$type/$path")
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("from_gallery", false)
            }
        )
    }


    /**
     * super.onBackPressed is never called, so back never closes just this screen. A second press
     * within 2000 ms runs finishAffinity, and exitProcess(1) then ends the process, so later lines
     * do not run.
     */
    override fun onBackPressed() {
        if (doubleBacktoExitPressedOnce) {
            ActivityCompat.finishAffinity(this)
            exitProcess(1)
        }
        this.doubleBacktoExitPressedOnce = true
        Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show()
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            doubleBacktoExitPressedOnce = false
        }, 2000)
    }
}
