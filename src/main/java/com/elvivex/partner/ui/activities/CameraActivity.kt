package com.elvivex.partner.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elvivex.partner.databinding.ACameraBinding
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import java.io.File

/**
 * Takes one picture. The caller passes the target File under "file"; the picture is written
 * there and the same File comes back under "file" with RESULT_OK. Leaving without a picture
 * returns RESULT_CANCELED.
 */
class CameraActivity : ABase() {

    private lateinit var _binding: ACameraBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ACameraBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        val file = intent.getSerializableExtra("file") as File

        // The camera opens and closes with this activity's lifecycle.
        _binding.camera.setLifecycleOwner(this)
        _binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                result.toFile(file) { saved ->
                    if (saved != null) {
                        setResult(Activity.RESULT_OK, Intent().putExtra("file", saved))
                    }
                    finish()
                }
            }
        })

        _binding.capturePicture.setOnClickListener {
            // One picture per screen: further taps are ignored once the capture started.
            it.isEnabled = false
            _binding.camera.takePicture()
        }

        _binding.toggleCamera.setOnClickListener {
            _binding.camera.toggleFacing()
        }
    }
}
