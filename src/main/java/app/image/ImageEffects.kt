/*
 * Builds bitmaps for image effects: stitching content-URI images into one long collage, a
 * downscaled stack blur, a dot-shaped mosaic and a low-poly rendering, plus sampled decoding that
 * follows EXIF rotation. collageHorizontal and collageVertical only compute the target canvas size
 * from each ItemKey's width and height, then hand it to buildCollage. buildCollage shrinks that
 * size until a bitmap fits the heap, decodes every image and draws it scaled into place. Each
 * effect function takes a nullable bitmap, returns null for null input and otherwise returns a new
 * bitmap.
 */
@file:JvmName("ImageEffects")

package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import androidx.exifinterface.media.ExifInterface
import app.base.AppGlobals
import io.github.xyzxqs.xlowpoly.LowPoly
import shape.DotShape
import java.io.FileNotFoundException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@Throws(FileNotFoundException::class)
fun collageHorizontal(images: java.util.ArrayList<ItemKey>): Bitmap? {
    var bitmapHeight = 0f
    var totalWidth = 0f
    for (image in images) {
        // The tallest image sets the output height.
        bitmapHeight = max(bitmapHeight.toDouble(), image.height.toDouble()).toFloat()
    }
    for (image in images) {
        // Each image is scaled to the shared height, so its width is multiplied by bitmapHeight /
        // height; items 400x300 and 200x600 give height 600 and widths 800 + 200 = 1000.
        totalWidth += bitmapHeight / image.height * image.width
    }
    // false selects the side-by-side layout in buildCollage.
    return buildCollage(images, totalWidth, bitmapHeight, false)
}

/**
 * 拼接图片，按可用内存逐级缩小输出尺寸
 */
@Throws(FileNotFoundException::class)
fun buildCollage(
    items: ArrayList<ItemKey>,
    inputWidth: Float,
    inputHeight: Float,
    vertical: Boolean
): Bitmap? {
    // Empty input or a zero side yields null instead of a bitmap.
    if (items.isEmpty() || inputHeight == 0f || inputWidth == 0f) {
        return null
    }
    val reqWidth = inputWidth
    val reqHeight = inputHeight

    val runtime = Runtime.getRuntime()
    val freeMemoryInBytes = Runtime.getRuntime().freeMemory()
    val usedMemInBytes: Long = runtime.totalMemory() - freeMemoryInBytes
    val maxHeapSizeInBytes: Long = Runtime.getRuntime().maxMemory()
    val availHeapSizeInBytes: Long = maxHeapSizeInBytes - usedMemInBytes // residue Memory (Bytes)
    var scale = 1f
    // The estimate counts 2 bytes per pixel, matching the RGB_565 bitmap created below, and halves
    // the scale until it fits in the heap still free; a 4000x3000 request with 10 MB free needs 24
    // MB at scale 1 and 6 MB at 0.5, so 0.5 is used.
    while (0.001 < scale && reqWidth * scale * inputHeight * scale * 2f >= availHeapSizeInBytes) {
        scale /= 2f
    }

    Log.e(
        "zdzdzd",
        "collageLongBitmap: req: " + inputWidth + ", " + inputHeight + " out: " + reqWidth + ", " + reqHeight + " scale: " + scale
    )

    var bitmap: Bitmap? = null
    // The estimate is only a guess, so allocation is retried at half the scale after each
    // OutOfMemoryError; once scale falls to 0.001 or below the loop ends with bitmap null and the
    // function returns null.
    while (0.001 < scale) {
        val width = (reqWidth * scale).toInt()
        val height = (reqHeight * scale).toInt()
        try {
            bitmap = createBitmap(width, height, Bitmap.Config.RGB_565)
        } catch (oom: OutOfMemoryError) {
            scale /= 2f
            continue
        }
        break
    }
    if (bitmap == null) return null

    // Layout uses the real size of the allocated bitmap, which may be smaller than requested.
    val width: Float = bitmap.getWidth().toFloat()
    val height: Float = bitmap.getHeight().toFloat()
    Log.e(
        "zdzdzd",
        "collageLongBitmap: req: " + inputWidth + ", " + inputHeight + " out: " + bitmap.getWidth() + ", " + bitmap.getHeight() + " scale: " + scale
    )
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var context: Context?
    val srcRect = Rect()
    val dstRect = Rect()
    canvas.drawColor(Color.WHITE)

    var left = 0f
    var top = 0f
    // Each item is decoded at full size and drawn scaled; its slot is set by the decoded bitmap's
    // own size, so ItemKey width and height affect only the overall canvas size.
    for (image in items) {
        context = AppGlobals.appContext
        // AppGlobals.appContext must be set before this runs, otherwise this throws
        // NullPointerException.
        context!!
        // openInputStream throws FileNotFoundException for a URI it cannot open, which the @Throws
        // declares; this local bitmap shadows the canvas bitmap inside the loop.
        val bitmap = context.getContentResolver().openInputStream(Uri.parse(image.uri)).use { BitmapFactory.decodeStream(it) }
        srcRect[0, 0, bitmap.getWidth()] = bitmap.getHeight()

        if (vertical) {
            // Each image fills the canvas width with its height scaled to match, and top
            // accumulates so images stack with no gap.
            val _h: Float = width / bitmap.getWidth() * bitmap.getHeight()
            dstRect[0, top.toInt(), width.toInt()] = (top + _h).toInt()
            top += _h
        } else {
            // An 800x600 image on a 1500-tall canvas gets 1500 / 600 * 800 = 2000 px of width
            // starting at left.
            val _w: Float = height / bitmap.getHeight() * bitmap.getWidth()
            dstRect[left.toInt(), 0, (left + _w).toInt()] = height.toInt()
            left += _w
        }
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint)
    }
    // Returns the canvas bitmap, not the last decoded image.
    return bitmap
}

@Throws(FileNotFoundException::class)
fun collageVertical(images: java.util.ArrayList<ItemKey>): Bitmap? {
    var bitmapWidth = 0f
    var totalHeight = 0f
    for (image in images) {
        bitmapWidth = max(bitmapWidth.toDouble(), image.width.toDouble()).toFloat()
    }
    for (image in images) {
        // Mirrors the horizontal case: the widest image sets the width and each height scales by
        // bitmapWidth / width.
        totalHeight += bitmapWidth / image.width * image.height
    }
    return buildCollage(images, bitmapWidth, totalHeight, true)
}

/**
 * 缩小到1/10后做栈模糊，再放大回原尺寸
 */
fun fastBlur(bitmap: Bitmap?): Bitmap? {
    if (bitmap == null) return null
    val radius = 8
    val scale = 0.1f
    // Blurring at a tenth of the size lets the radius-8 blur span about 80 source pixels for far
    // less work; a side under 10 px truncates to 0 here.
    val newWidth = (bitmap.width * scale).toInt()
    val newHeight = (bitmap.height * scale).toInt()
    val b = bitmap.scale(newWidth, newHeight)
    val w = b.width
    val h = b.height
    val pix = IntArray(w * h)
    b.getPixels(pix, 0, w, 0, 0, w, h)
    val wm = w - 1
    val hm = h - 1
    val wh = w * h
    // div is the window length, 17 pixels for radius 8.
    val div = radius + radius + 1
    val r = IntArray(wh)
    val g = IntArray(wh)
    val bl = IntArray(wh)
    var yw = 0
    var yi: Int
    // The center gets weight radius + 1 and each step away one less, so the weights sum to (radius
    // + 1)^2 = 81; dv maps any weighted sum from 0 to 255 * 81 straight to sum / 81.
    val divSum = (radius + 1) * (radius + 1)
    val dv = IntArray(256 * divSum)
    for (i in 0..<256 * divSum) dv[i] = i / divSum
    var yiP = 0
    val vminP = IntArray(max(w, h))
    // blurArr is a circular buffer holding the RGB of the div pixels currently in the window;
    // stackPointer marks the center.
    val blurArr = Array<IntArray>(div, { IntArray(3) })
    for (y in 0..<h) {
        var sumR = 0
        var sumG = 0
        var sumB = 0
        var outSumR = 0
        var outSumG = 0
        var outSumB = 0
        var inSumR = 0
        var inSumG = 0
        var inSumB = 0
        // Primes the window for pixel 0, with offsets left of the row start reusing the first
        // pixel: sum gets each channel times its tent weight, inSum the pixels right of center,
        // outSum the center and those left of it.
        for (i in -radius..radius) {
            val p = pix[yiP + min(wm, max(i, 0))]
            val sir = blurArr[i + radius]!!
            // The masks split the packed color into its red, green and blue bytes; alpha is not
            // read here.
            sir[0] = (p and 16711680) shr 16
            sir[1] = (p and 65280) shr 8
            sir[2] = p and 255
            val rbs = radius + 1 - abs(i)
            sumR += sir[0] * rbs
            sumG += sir[1] * rbs
            sumB += sir[2] * rbs
            if (i > 0) {
                inSumR += sir[0]
                inSumG += sir[1]
                inSumB += sir[2]
            } else {
                outSumR += sir[0]
                outSumG += sir[1]
                outSumB += sir[2]
            }
        }
        var stackPointer = radius
        // Slides the window one pixel right per step: subtracting outSum lowers every left weight
        // by one, the leftmost entry leaves outSum, the pixel at x + radius + 1 (clamped to the
        // last column) enters inSum, sum += inSum raises every right weight by one, then the new
        // center moves from inSum to outSum.
        for (x in 0..<w) {
            r[yiP] = dv[sumR]
            g[yiP] = dv[sumG]
            bl[yiP] = dv[sumB]
            sumR -= outSumR
            sumG -= outSumG
            sumB -= outSumB
            var stackStart = stackPointer - radius + div
            var sir = blurArr[stackStart % div]
            outSumR -= sir!![0]
            outSumG -= sir[1]
            outSumB -= sir[2]
            // The clamped column offsets are the same for every row, so they are computed once on
            // row 0 and cached in vminP.
            if (y == 0) {
                vminP[x] = min(x + radius + 1, wm)
            }
            val p = pix[yw + vminP[x]]
            sir[0] = (p and 16711680) shr 16
            sir[1] = (p and 65280) shr 8
            sir[2] = p and 255
            inSumR += sir[0]
            inSumG += sir[1]
            inSumB += sir[2]
            sumR += inSumR
            sumG += inSumG
            sumB += inSumB
            stackPointer = (stackPointer + 1) % div
            sir = blurArr[stackPointer % div]
            outSumR += sir[0]
            outSumG += sir[1]
            outSumB += sir[2]
            inSumR -= sir[0]
            inSumG -= sir[1]
            inSumB -= sir[2]
            yiP++
        }
        yw += w
    }
    // Runs the same window down each column over the horizontally blurred r, g and bl arrays and
    // writes the results back into pix.
    for (x in 0..<w) {
        var inSumR: Int
        var inSumG: Int
        var inSumB: Int
        var sumR = 0
        var sumG = 0
        var sumB = 0
        var outSumR = 0
        var outSumG = 0
        var outSumB = 0
        inSumB = 0
        inSumG = 0
        inSumR = 0
        var yp = -radius * w
        for (i in -radius..radius) {
            // yp starts radius rows above the top, and max clamps those rows to row 0.
            yi = max(0, yp) + x
            val sir = blurArr[i + radius]!!
            sir[0] = r[yi]
            sir[1] = g[yi]
            sir[2] = bl[yi]
            val rbs = radius + 1 - abs(i)
            sumR += r[yi] * rbs
            sumG += g[yi] * rbs
            sumB += bl[yi] * rbs
            if (i > 0) {
                inSumR += sir[0]
                inSumG += sir[1]
                inSumB += sir[2]
            } else {
                outSumR += sir[0]
                outSumG += sir[1]
                outSumB += sir[2]
            }
            // yp stops advancing at row hm, so images shorter than the window reuse the last row
            // instead of reading past it.
            if (i < hm) {
                yp += w
            }
        }
        yi = x
        var stackPointer = radius
        for (y in 0..<h) {
            // Keeps the original alpha byte and replaces the three color bytes with the blurred
            // averages.
            pix[yi] = (((pix[yi] and -16777216) or (dv[sumR] shl 16)) or (dv[sumG] shl 8)) or dv[sumB]
            sumR -= outSumR
            sumG -= outSumG
            sumB -= outSumB
            var stackStart = stackPointer - radius + div
            var sir = blurArr[stackStart % div]
            outSumR -= sir!![0]
            outSumG -= sir[1]
            outSumB -= sir[2]
            // Here vminP holds row start offsets (row times w), computed once on column 0.
            if (x == 0) vminP[y] = min(y + radius + 1, hm) * w
            val p = x + vminP[y]
            sir[0] = r[p]
            sir[1] = g[p]
            sir[2] = bl[p]
            inSumR += sir[0]
            inSumG += sir[1]
            inSumB += sir[2]
            sumR += inSumR
            sumG += inSumG
            sumB += inSumB
            stackPointer = (stackPointer + 1) % div
            sir = blurArr[stackPointer]!!
            outSumR += sir[0]
            outSumG += sir[1]
            outSumB += sir[2]
            inSumR -= sir[0]
            inSumG -= sir[1]
            inSumB -= sir[2]
            yi += w
        }
    }
    b.setPixels(pix, 0, w, 0, 0, w, h)
    // Scaling up without filtering stretches each blurred pixel into a block of about 10x10.
    return b.scale(bitmap.width, bitmap.height, false)
}

/**
 * 点状马赛克：在半尺寸图上取每个单元的平均色绘制点形
 */
fun dotMosaic(bitmap: Bitmap?): Bitmap? {
    if (bitmap == null) return null

    // Works at half size so each cell covers twice the source span; the final scale by 2 restores
    // roughly the input size.
    val mosaicBitmap = scaleBitmap(bitmap, 0.5f)

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.style = Paint.Style.FILL
    val scale = 12f
    // Enlarges the cell grid and offset by 12, and the path by the same matrix below, so the shape
    // and its spacing keep their proportions.
    val dotShape = DotShape().apply {
        cellWidth *= scale
        cellHeight *= scale
        offset *= scale
    }
    val matrix = dotShape.matrix
    matrix.setScale(scale, scale)
    val path = dotShape.path
    path.transform(matrix)

    val pixels = IntArray(mosaicBitmap.getWidth() * mosaicBitmap.getHeight())
    mosaicBitmap.getPixels(
        pixels,
        0,
        mosaicBitmap.getWidth(),
        0,
        0,
        mosaicBitmap.getWidth(),
        mosaicBitmap.getHeight()
    )

    val mosaicColorBitmap = createBitmap(mosaicBitmap.getWidth(), mosaicBitmap.getHeight(), Bitmap.Config.RGB_565)
    val canvas = Canvas(mosaicColorBitmap)
    run {
        // Rows start above the top edge and advance by half a cell height less 0.5, so consecutive
        // rows overlap.
        var j = -(dotShape.cellHeight / 2 - 0.5f)
        var quarterCount = 0
        while (j < mosaicBitmap.getHeight()) {
            var i = -(dotShape.cellWidth - 1)
            while (i < mosaicBitmap.getWidth()) {
                // Every other row, starting with the first, is shifted right by 1.5 offsets less
                // 0.5, staggering the dots.
                val xDistance = if (quarterCount % 2 == 0) dotShape.offset * 1.5f - 0.5f else 0f
                canvas.save()
                canvas.translate(i + xDistance, j)

                // The averaging rectangle is the unshifted cell clipped to the bitmap, so cells
                // hanging over an edge average only their visible pixels.
                val sxi = max(i.toDouble(), 0.0).toInt()
                var syi = max(j.toDouble(), 0.0).toInt()
                val exi =
                    min((i + dotShape.cellWidth).toDouble(), mosaicBitmap.getWidth().toDouble())
                        .toInt()
                val eyi =
                    min((j + dotShape.cellHeight).toDouble(), mosaicBitmap.getHeight().toDouble())
                        .toInt()
                var averageColor = 0
                val width = exi - sxi
                val height = eyi - syi
                // A cell with no pixels inside the bitmap keeps averageColor 0.
                if (width != 0 && height != 0) {
                    var r = 0
                    var g = 0
                    var b = 0
                    var a = 0
                    while (syi < eyi) {
                        for (xx in sxi..<exi) {
                            val color = pixels[syi * mosaicBitmap.getWidth() + xx]
                            r += Color.red(color)
                            g += Color.green(color)
                            b += Color.blue(color)
                            a += Color.alpha(color)
                        }
                        syi++
                    }
                    val area = width * height
                    r /= area
                    a /= area
                    g /= area
                    b /= area
                    // Alpha is forced to 255, so every dot is opaque whatever the source alpha.
                    averageColor = Color.argb(255, r, g, b)
                }
                paint.color = averageColor
                canvas.drawPath(path, paint)
                canvas.restore()
                // Columns step by one pixel less than the cell width, so neighboring cells share
                // an edge column.
                i += dotShape.cellWidth - 1
            }
            j += dotShape.cellHeight / 2 - 0.5f
            quarterCount++
        }
    }
    // 1 / 0.5f is 2; truncation in both scalings can lose a pixel, e.g. 101 wide becomes 50 and
    // then 100.
    return scaleBitmap(mosaicColorBitmap, 1 / 0.5f)
}

/**
 * 低多边形：用每个三角形重心处的颜色填充
 */
fun toLowPoly(bitmap: Bitmap?): Bitmap? {
    if (bitmap == null) return null
    val delta = 50
    val sigmaR = 800f
    val triangleColor = true
    val lowPoly = LowPoly
    val bitmapW: Int = bitmap.getWidth()
    val bitmapH: Int = bitmap.getHeight()
    val newBitmap: Bitmap = createBitmap(bitmap.getWidth(), bitmap.getHeight())
    val canvas = Canvas(newBitmap)
    val paint = Paint()
    // With anti-aliasing off, triangle edges are filled without partial coverage, so shared edges
    // do not blend with the background.
    paint.isAntiAlias = false
    paint.style = Paint.Style.FILL
    val pixels = IntArray(bitmapW * bitmapH)
    bitmap.getPixels(pixels, 0, bitmapW, 0, 0, bitmapW, bitmapH)
    // The result is read as a flat list of vertex coordinates, six ints (three x, y pairs) per
    // triangle.
    val vertexes = lowPoly.getTriangles(pixels, bitmapW, bitmapH, delta, sigmaR, triangleColor)
    val path = Path()
    var i = 0
    // The i + 5 bound skips a trailing group shorter than six values.
    while (i + 5 < vertexes.size) {
        val x1 = vertexes[i]
        val y1 = vertexes[i + 1]
        val x2 = vertexes[i + 2]
        val y2 = vertexes[i + 3]
        val x3 = vertexes[i + 4]
        val y3 = vertexes[i + 5]
        // The fill color is the source pixel at the integer centroid; vertices (0,0), (30,0),
        // (0,30) sample (10,10).
        val color = bitmap.getPixel((x1 + x2 + x3) / 3, (y1 + y2 + y3) / 3)
        path.rewind()
        path.moveTo(x1.toFloat(), y1.toFloat())
        path.lineTo(x2.toFloat(), y2.toFloat())
        path.lineTo(x3.toFloat(), y3.toFloat())
        path.close()
        paint.color = color
        canvas.drawPath(path, paint)
        i += 6
    }
    return newBitmap
}

/**
 * 按请求尺寸采样解码，并根据EXIF方向旋转
 */
fun decodeScaled(reqHeight: Int, reqWidth: Int, filePath: String, keepArgb: Boolean): BitmapScale {
    val options: BitmapFactory.Options = BitmapFactory.Options()
    // The first pass fills only outWidth and outHeight without allocating pixels.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(filePath, options)
    val imageWidth = options.outWidth
    val imageHeight = options.outHeight
    var inSampleSize = 1
    if (imageWidth > reqWidth || imageHeight > reqHeight) {
        // The sample size doubles while both dimensions of the next step still reach the request.
        // With 4000x3000 and a 1000x1000 request it stops at 2, giving 2000x1500.
        while ((imageHeight / (inSampleSize * 2)) >= reqHeight && (imageWidth / (inSampleSize * 2)) >= reqWidth) {
            inSampleSize *= 2
        }
    }
    // Without keepArgb, RGB_565 halves memory per pixel and drops alpha.
    if (!keepArgb) options.inPreferredConfig = Bitmap.Config.RGB_565
    options.inSampleSize = inSampleSize
    options.inJustDecodeBounds = false
    val item = BitmapScale()
    // rotation is in degrees. 0 means no rotation is needed, and the unrotated item
    // is returned.
    item.rotation = 0f
    item.bitmap = BitmapFactory.decodeFile(filePath, options)
    try {
        val exifInterface = ExifInterface(filePath)
        // Only the three pure rotations are handled; mirrored orientations and a missing tag leave
        // rotation 0 and return the bitmap as decoded.
        when (exifInterface.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> item.rotation = 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> item.rotation = 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> item.rotation = 270f
        }
        if (item.rotation == 0f) return item

        val matrix = Matrix()
        matrix.postRotate(item.rotation)
        val sourceBitmap = item.bitmap
        // Rotating the whole bitmap with filtering creates a new bitmap whose width and height
        // swap for 90 and 270.
        item.bitmap = Bitmap.createBitmap(
            sourceBitmap,
            0,
            0,
            sourceBitmap!!.width,
            item.bitmap.height,
            matrix,
            true
        )
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return item
}

fun scaleBitmap(bitmap: Bitmap, scale: Float): Bitmap {
    // Sizes truncate toward zero: scale 0.5 on 101x75 gives 50x37.
    return bitmap.scale((bitmap.width * scale).toInt(), (bitmap.height * scale).toInt())
}

/**
 * Returns {widthPixels, heightPixels} of the default display.
 */
fun getScreenSize(context: Context): IntArray {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val defaultDisplay = windowManager.defaultDisplay
    val screenSize = IntArray(2)
    val dm = DisplayMetrics()
    defaultDisplay.getMetrics(dm)
    screenSize[0] = dm.widthPixels
    screenSize[1] = dm.heightPixels
    return screenSize
}
