/*
 * Shows the device's images in a grid and lets the user pick one or take a new photo, crop it with
 * uCrop, and then either upload it through the presenter or hand it back to the caller.
 * onViewCreated works out cvId and builds the adapter and presenter. onResume then checks storage
 * or media permissions, which differ by Android version, and loads image paths from MediaStore.
 * The camera path runs makePhoto → dispatchTakePictureIntent → createImageFile, which records
 * imageFileLocation; onActivityResult later reads that path to register the photo and open
 * cropping. The two permission flags gate loading and the camera, and isFinishing gates whether a
 * successful upload closes the page.
 */
package ua.melrivel.app.pages.account.photo_gallery.ui

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException
import java.util.Date

import timber.log.Timber

import ua.melrivel.app.R
import ua.melrivel.app.databinding.PagePhotoGalleryBinding
import ua.melrivel.app.pages.account.photo_gallery.PhotoGalleryContract
import ua.melrivel.app.pages.account.photo_gallery.PhotoGalleryPresenter
import ua.melrivel.app.pages.account.photo_gallery.adapters.PhotoGalleryAdapter
import ua.melrivel.app.pages.account.photo_gallery.adapters.RecyclerViewItemDecorator
import ua.melrivel.app.pages.cv.BaseCVFragment
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.storage.SharedPreferencesPaperDB

class PhotoGalleryPage : BaseCVFragment(), PhotoGalleryContract.View {

    /**
     * Set in onCreateView and dereferenced with !! afterwards, so every method that touches it
     * needs the view to exist.
     */
    private var binding: PagePhotoGalleryBinding? = null
    /**
     * Created in initAdapter during onViewCreated; onResume and the permission and result paths
     * dereference it with !!, so they rely on that having happened first.
     */
    private var galleryAdapter: PhotoGalleryAdapter? = null
    /**
     * Built last in onViewCreated and used only when a cropped image is uploaded outside the chat
     * wizard.
     */
    private var presenter: PhotoGalleryContract.PhotoGalleryPresenter? = null
    /**
     * Chooses what happens after cropping: false uploads through the presenter, true returns the
     * URI to the router.
     */
    private var isFromChatWizard = false
    /**
     * Stays 0 when neither the resume nor the arguments supply an id; it is passed as-is to
     * sendUserPhoto.
     */
    private var cvId: Int = 0
    /**
     * Absolute path of the latest camera file; it is empty until createImageFile runs, and the
     * pre-M branch of checkWriteExternalStoragePermission uses that emptiness to skip processing.
     */
    private var imageFileLocation = ""
    private var isCheckReadPermission = false
    private var isCheckWritePermission = false
    /**
     * True between onResume and onPause/onStop, so an upload success that arrives while the page
     * is paused does not close it.
     */
    private var isFinishing = true

    init {
        // Points the inherited layout_2 at the same layout that onCreateView inflates.
        layout_2 = R.layout.page_photo_gallery
    }

    override fun getTitle(): String =
        getString(R.string.album_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false; the fragment returns the root itself and keeps the
        // binding for later view access.
        val binding = DataBindingUtil.inflate<PagePhotoGalleryBinding>(inflater,
                R.layout.page_photo_gallery,
                container,
                false)
        this.binding = binding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callbacks.titler.setTitle(getString(R.string.album_title))
        // A resume id from the view model wins when it is non-null and non-zero; otherwise the
        // "resumeId" argument is used. Example: resumeId 0 and argument 17 gives cvId 17.
        if (viewModel.resume.value?.resumeId != null && viewModel.resume.value?.resumeId != 0) {
            cvId = viewModel.resume.value!!.resumeId!!
        } else {
            arguments?.let {
                if (it.containsKey("resumeId")) {
                    cvId = it.getInt("resumeId")
                }
            }
        }
        // initAdapter must run before onResume, which dereferences galleryAdapter.
        initArguments()
        initAdapter()
        presenter = PhotoGalleryPresenter(this)
    }

    private fun initArguments() {
        // A missing "isFromChatWizard" key leaves the flag false, so the upload path is the
        // default.
        arguments?.let {
            if (it.containsKey("isFromChatWizard")) {
                isFromChatWizard = it.getBoolean("isFromChatWizard")
            }
        }
    }

    private fun initAdapter() {
        galleryAdapter = PhotoGalleryAdapter(this)
        // GRID_NUMBER_OF_SPAN columns, currently 3.
        val layoutManager = GridLayoutManager(context, GRID_NUMBER_OF_SPAN)
        binding!!.pagePhotoGalleryRV.addItemDecoration(RecyclerViewItemDecorator(2))
        binding!!.pagePhotoGalleryRV.layoutManager = layoutManager
        binding!!.pagePhotoGalleryRV.adapter = galleryAdapter
    }

    override fun onResume() {
        super.onResume()
        // Re-armed on every resume so uploadPhotoSuccess may close the page again.
        isFinishing = true
        // On Android M–S a granted check loads images without setting the read flag, so each
        // resume repeats the check until a permission result sets it.
        if(isCheckReadPermission){
            galleryAdapter!!.setListOfAllImages(getAllShownImagesPath(activity))
        }else{
            checkReadExternalStoragePermission()
        }
        if(!isCheckWritePermission){
            checkWriteExternalStoragePermission()
        }
    }

    override fun onPause() {
        super.onPause()
        isFinishing = false
    }

    override fun onStop() {
        super.onStop()
        isFinishing = false
    }


    /**
     * Only the first permission/result pair is read, since every request here asks for one
     * permission. Flags are set by permission name, and no images are loaded here; loading happens
     * on the onResume path once a flag is set.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            READ_EXTERNAL_PERMISSION_REQUEST_CODE -> {
                if (permissions.isNotEmpty()){
                    if (permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE) {
                        isCheckReadPermission =
                            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    }
                    if(permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE){
                        isCheckWritePermission =
                            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    }
                    // On Android 13+ the media permission stands in for the storage write permission
                    if(permissions[0] == Manifest.permission.READ_MEDIA_IMAGES){
                        isCheckWritePermission =
                            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    }
                }
            }
            PERMISSION_WRITE_EXTERNAL_STORAGE_REQUEST_CODE -> {
                if (permissions.isNotEmpty()){
                    if (permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE) {
                        isCheckReadPermission =
                            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    }
                    if(permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE){
                        isCheckWritePermission =
                            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    }
                }
                // Only this branch and unknown codes forward to super.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Picks the permission by version: READ_EXTERNAL_STORAGE on M through S, READ_MEDIA_IMAGES on
     * 33+, and no runtime check below M, where the list loads directly.
     */
    private fun checkReadExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permissionCheck =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                galleryAdapter!!.setListOfAllImages(getAllShownImagesPath(activity))
            } else {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    READ_EXTERNAL_PERMISSION_REQUEST_CODE)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionCheck = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)
            if (permissionCheck != PackageManager.PERMISSION_GRANTED){
                requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), READ_EXTERNAL_PERMISSION_REQUEST_CODE)
            } else{
                isCheckReadPermission = true
                galleryAdapter!!.setListOfAllImages(getAllShownImagesPath(activity))
            }
        } else {
            galleryAdapter!!.setListOfAllImages(getAllShownImagesPath(activity))
        }
    }

    /**
     * Mirrors the read check for write access, and treats READ_MEDIA_IMAGES as write access on
     * 33+. Below M it grants at once and, if a camera file is pending, runs the same
     * register/scan/crop steps as the camera result.
     */
    fun checkWriteExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permissionCheck =
                ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                isCheckWritePermission = true
            } else {
                requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionCheck =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), PERMISSION_WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
            } else{
                isCheckWritePermission = true
            }
        } else{
            isCheckWritePermission = true
            if (imageFileLocation.isNotEmpty()) {
                addImageToGallery(imageFileLocation, context)
                galleryUpdateListPic()
                openCropScreen(galleryAdapter!!.getOnClickUri(imageFileLocation))
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // On versions below N the timestamp is empty, giving a prefix such as "JPEG__".
        val timeStamp =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) SimpleDateFormat("yyyMMdd_HHmmss").format(
                Date()) else ""
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile appends a unique suffix and ".jpg", so repeated captures never reuse a
        // name. A null storageDir falls back to the system temp directory.
        val image = File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
        // Side effect that the camera result and the pre-M write check depend on to find the
        // captured file.
        imageFileLocation = image.absolutePath
        return image
    }


    private fun galleryUpdateListPic() {
        // Asks the media scanner to index the camera file so it appears in MediaStore queries.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.fromFile(File(imageFileLocation))
        mediaScanIntent.data = contentUri
        requireContext().sendBroadcast(mediaScanIntent)
    }


    private fun addImageToGallery(filePath: String, context: Context?) {
        if (context != null) {
            val values = ContentValues().apply {
                // MediaStore stores DATE_ADDED in seconds, e.g. 1_700_000_000_123 ms becomes
                // 1_700_000_000.
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.DATA, filePath)
            }
            try {
                // The returned row URI is ignored; a null context skips the insert entirely.
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from the insert is shown as the generic server-error
                // toast.
                e.printStackTrace()
                showErrorMsgInternalServerError()
            }
        }
    }

    override fun showProgress() {
        binding!!.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding!!.progress.visibility = View.GONE
    }

    override fun uploadPhotoSuccess(fileUri: Uri) {
        val intent = Intent()
        // The key matches IMAGE_URI_ARG. Here the URI is put as a Parcelable, whereas the
        // chat-wizard path puts a String.
        intent.putExtra("image_uri", fileUri)
        if (isFinishing && callbacks.router != null) {
            callbacks.router.closeWithResult(Activity.RESULT_OK, intent)
        }
    }

    override fun showErrorMsgBigFile() {
        Toast.makeText(context, getString(R.string.add_photo_warning_size_too_big), Toast.LENGTH_SHORT).show()
    }

    override fun showErrorMsgInternalServerError() {
        Toast.makeText(context, getString(R.string.add_photo_500_code), Toast.LENGTH_SHORT).show()
    }

    /**
     * With the write flag unset, this only requests permission; the camera starts on a later call
     * once the result has set the flag.
     */
    fun makePhoto() {
        if(isCheckWritePermission){
            dispatchTakePictureIntent()
        }else{
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
        }
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
        // Does nothing when no app can handle image capture.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            var photoFile: File? = null
            // If the file cannot be created, the IOException is logged, the user sees an error
            // message and the camera is not launched.
            try {
                photoFile = createImageFile()
            } catch (e: IOException) {
                Timber.e(e)
                showErrorMsgInternalServerError()
            }

            if (photoFile != null) {
                // The authority must match the app's FileProvider declaration, or getUriForFile
                // throws. With EXTRA_OUTPUT set, the camera writes the full image into photoFile.
                val photoURI = FileProvider.getUriForFile(requireContext(),
                    PHOTO_FILE_PROVIDER_ARG,
                    photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    /**
     * A null uri throws at uCrop.of. The result arrives in onActivityResult under
     * REQUEST_CODE_CROP_IMAGE.
     */
    fun openCropScreen(uri: Uri?) {
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setFreeStyleCropEnabled(true)
            setCircleDimmedLayer(true)
            setCropGridStrokeWidth(0)
            setHideToolbar(true)
            setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorTextPrimary))
        }
        // The cached name is fixed, so each crop overwrites the previous cropped image.
        val destination =
            Uri.fromFile(File(activity!!.cacheDir, SAMPLE_CROPPED_IMAGE_NAME))
        val uCrop = UCrop.of(uri!!, destination)
        uCrop.withOptions(options)
        val cropIntent = uCrop.getIntent(requireContext())
        startActivityForResult(cropIntent, REQUEST_CODE_CROP_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_TAKE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Without the write flag, checkWriteExternalStoragePermission processes the
                    // photo immediately only below M; on later versions it just requests
                    // permission.
                    if(isCheckWritePermission){
                        addImageToGallery(imageFileLocation, context)
                        galleryUpdateListPic()
                        openCropScreen(galleryAdapter!!.getOnClickUri(imageFileLocation))
                    } else{
                        checkWriteExternalStoragePermission()
                    }
                }
            }
            REQUEST_CODE_CROP_IMAGE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // The cropped file is scanned and the grid reloaded, so the new image shows up
                    // in the gallery.
                    val resultUri = UCrop.getOutput(data!!)
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val contentUri = resultUri
                    mediaScanIntent.data = contentUri
                    requireContext().sendBroadcast(mediaScanIntent)
                    galleryAdapter!!.setListOfAllImages(getAllShownImagesPath(activity))
                    // Stores the cropped file path, falling back to the camera file path when
                    // uCrop returns no output.
                    SharedPreferencesPaperDB.setLocalAvatarUri(resultUri?.path ?: imageFileLocation)
                    if (!isFromChatWizard) {
                        presenter!!.sendUserPhoto(cvId, resultUri)
                    } else {
                        val intent = Intent()
                        if (resultUri != null) intent.putExtra("image_uri", resultUri.toString())
                        callbacks.router.closeWithResult(Activity.RESULT_OK, intent)
                    }
                }
                UCrop.RESULT_ERROR -> {
                    val cropError = UCrop.getError(data!!)
                    // A cancelled crop matches neither branch and is ignored.
                    Timber.e("cropError %s", cropError!!.message)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun deeplink(): String? {
        return LINK
    }

    companion object {
        const val LINK = "/photogallery"
        const val IMAGE_URI_ARG = "image_uri"
        private const val PHOTO_FILE_PROVIDER_ARG = "ua.melrivel.app.fileprovider"
        private const val READ_EXTERNAL_PERMISSION_REQUEST_CODE = 255
        private const val PERMISSION_WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 256
        private const val REQUEST_TAKE_PHOTO = 200
        private const val REQUEST_CODE_CROP_IMAGE = 69
        private const val SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage"
        /**
         * Returns absolute file paths of all external images, newest first by DATE_ADDED, and an
         * empty list when none exist. A null activity or a null cursor throws.
         */
        fun getAllShownImagesPath(activity: Activity?): ArrayList<String> {
            val listOfAllImages = ArrayList<String>()
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val cursor = activity!!.contentResolver.query(uri,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")
            // getColumnIndexOrThrow throws if DATA is not in the projection's result.
            val columnIndexData = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val absolutePathOfImage: String = cursor.getString(columnIndexData)
                listOfAllImages.add(absolutePathOfImage)
            }
            cursor.close()
            return listOfAllImages
        }

        const val GRID_NUMBER_OF_SPAN = 3
    }
}
