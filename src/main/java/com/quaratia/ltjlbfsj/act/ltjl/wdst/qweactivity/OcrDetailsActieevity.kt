/*
 * Shows the result of an image recognition request. It reads an image Uri, a numeric state and an
 * access token from the launching intent. The image is decoded at a reduced size, encoded as
 * base64 JPEG and sent through `RequestFactory.ocrFruitsVegetables`, with a loading overlay until
 * a callback arrives. The first returned entry fills the name, description, photo and an optional
 * link row. Low scores, missing details and empty fields fall back to the user's own image and a
 * placeholder sentence.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.support.MmkvStore
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.act.ltjl.base.RequestCallback
import com.quaratia.ltjlbfsj.act.ltjl.base.RequestFactory
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.OcrBran
import com.quaratia.ltjlbfsj.databinding.ActivityOcrDetailsBinding
import ad.AdManager
import java.io.ByteArrayOutputStream
import java.io.InputStream

class OcrDetailsActieevity : AppCompatActivity() {
    private lateinit var binding:ActivityOcrDetailsBinding


    /**
     * Called once from onCreate, before the image is decoded.
     */
    private fun showAd(){
        AdManager.showAd(this,"detailOpenInsert")
    }
    /**
     * JPEG at quality 100, with no resizing here; the size limit comes from
     * uriToLimitedSizeBitmap. Base64.DEFAULT wraps the output with line breaks.
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityOcrDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        showAd()
        val imageUri = intent.getParcelableExtra<Uri>("IMAGE_URI")
        // state defaults to 1 when the extra is absent. It is passed to the request unchanged.
        val state=intent.getIntExtra("state",1)
        val accessToken=intent.getStringExtra("accessToken")
        // The `!!` throws if the intent carries no IMAGE_URI. A null bitmap skips the request
        // entirely, so no overlay or result is ever shown.
        val bitmap=uriToLimitedSizeBitmap(context = this,imageUri!!)
        var pictureAsBase64:String?=null
        if(bitmap!=null){
            pictureAsBase64= bitmapToBase64(bitmap)
            // The overlay is shown before the request and hidden again in both onError and
            // onFinish.
            binding.loadingView.startLoading()
            binding.loadingContainer.visibility= View.VISIBLE
            RequestFactory().ocrFruitsVegetables(accessToken.toString(),state,pictureAsBase64,object : RequestCallback<List<OcrBran>> {
                override fun onError(error: String) {
                    binding.loadingView.stopLoading()
                    binding.loadingContainer.visibility= View.GONE
                    Toast.makeText(this@OcrDetailsActieevity,"未识别成功", Toast.LENGTH_SHORT).show()
                }

                override fun onFinish(data: List<OcrBran>) {
                    // Once the activity is destroyed, the result is dropped without touching
                    // views.
                    if (this@OcrDetailsActieevity.isDestroyed) return
                    binding.loadingView.stopLoading()
                    binding.loadingContainer.visibility= View.GONE
                    // Only the first entry is used. An empty list hides the overlay and leaves
                    // name, description and photo unchanged.
                    if(data.size>0){

                        val ocrBran = data.get(0)
                        binding.tvName.setText(ocrBran.name)
                        if(ocrBran?.baike_info!=null ){
                            // A score at or below 0.5 ignores the detail data. For example, 0.42
                            // shows the user's image and the placeholder text, while 0.87 uses the
                            // detail description and image.
                            if(ocrBran.score.toDouble()<=0.5){
                                if(imageUri!=null){
                                    Glide.with(this@OcrDetailsActieevity).load(imageUri).into(binding.ivPhoto)
                                }else{
                                    Toast.makeText(this@OcrDetailsActieevity,"未获取到图片", Toast.LENGTH_SHORT).show()
                                }
                                binding.tvDescription.setText("图片识别出是"+ocrBran.name+"，暂无详细描述...")
                            }else{
                                // An empty description falls back to the same placeholder sentence
                                // used for low scores.
                                if("" == ocrBran?.baike_info?.description  ){
                                    binding.tvDescription.setText("图片识别出是"+ocrBran.name+"，暂无详细描述...")
                                }else{
                                    binding.tvDescription.setText(ocrBran?.baike_info?.description)
                                }
                                // An empty detail image URL falls back to the user's own image.
                                if("" == ocrBran?.baike_info?.image_url  ){
                                    if(imageUri!=null){
                                        Glide.with(this@OcrDetailsActieevity).load(imageUri).into(binding.ivPhoto)
                                    }else{
                                        Toast.makeText(this@OcrDetailsActieevity,"未获取到图片", Toast.LENGTH_SHORT).show()
                                    }
                                }else{
                                    Glide.with(this@OcrDetailsActieevity).load(ocrBran?.baike_info?.image_url).into(binding.ivPhoto)
                                }
                                // The link row appears only when the global ad flag is on and the
                                // detail URL is not the empty string.
                                if( MmkvStore.getBoolean("isShowAllAd") && "" != ocrBran?.baike_info?.baike_url ){
                                    binding.llAutoLink.visibility= View.VISIBLE
                                    binding.textViewAutoLink.text =ocrBran.baike_info.baike_url

                                }
                            }

                        }else{
                            // Without detail data, the entry's name is still shown, with the
                            // user's image and placeholder text.
                            if(imageUri!=null){
                                Glide.with(this@OcrDetailsActieevity).load(imageUri).into(binding.ivPhoto)
                            }else{
                                Toast.makeText(this@OcrDetailsActieevity,"未获取到图片", Toast.LENGTH_SHORT).show()
                            }
                            binding.tvDescription.setText("图片识别出是"+ocrBran.name+"，暂无详细描述...")
                        }
                    }
                }
            })
        }

    }
    /**
     * Estimates ARGB_8888 memory as width × height × 4 and doubles the sample size until the
     * estimate divided by its square fits the limit. Example: 4000×3000 gives 48,000,000 bytes
     * against a limit of 4 × 1024 × 1024 = 4,194,304. Sample 2 leaves 12,000,000, and sample 4
     * leaves 3,000,000, so 4 is used.
     */
    fun uriToLimitedSizeBitmap(context: Context, uri: Uri, maxSizeInMB: Int = 4): Bitmap? {
        val maxSizeInBytes = maxSizeInMB * 1024 * 1024
        var inputStream: InputStream? = null

        return try {
            // 首先读取图片尺寸
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }

            inputStream = context.contentResolver.openInputStream(uri)
            // A bounds-only decode fills outWidth and outHeight without allocating pixels. The
            // stream is consumed, so it is closed and reopened for the real decode.
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()


            val width = options.outWidth
            val height = options.outHeight
            var sampleSize = 1

            // 计算缩放比例
            val estimatedSize = width * height * 4 // 假设是ARGB_8888格式
            // The sample size always stays a power of two, starting at 1 when the estimate already
            // fits.
            while (estimatedSize / (sampleSize * sampleSize) > maxSizeInBytes) {
                sampleSize *= 2
            }

            // 打印调试信息
            Log.d("ImageSize", "Original estimated size: ${estimatedSize / (1024 * 1024)}MB")
            Log.d("ImageSize", "Using sample size: $sampleSize")

            // 加载缩放后的图片
            val finalOptions = BitmapFactory.Options().apply {
                inJustDecodeBounds = false
                inSampleSize = sampleSize
                // RGB_565 uses 2 bytes per pixel, so the decoded bitmap takes about half of the
                // size that the loop estimated.
                inPreferredConfig = Bitmap.Config.RGB_565
            }

            inputStream = context.contentResolver.openInputStream(uri)
            // The decoded bitmap, or null when decoding fails, is the value of the try expression
            // and the function's result.
            BitmapFactory.decodeStream(inputStream, null, finalOptions)
        } catch (e: Exception) {
            Log.e("ImageUtils", "Error decoding bitmap", e)
            null
        } finally {
            // Closes the second stream; the first was already closed after the bounds pass.
            inputStream?.close()
        }
    }
}
