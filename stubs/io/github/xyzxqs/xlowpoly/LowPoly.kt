// Stand-in for the xlowpoly library's LowPoly (a native triangulation): splits the image into a
// grid of about `pointCount` points and returns two triangles per cell, six ints each.
package io.github.xyzxqs.xlowpoly

import kotlin.math.max
import kotlin.math.sqrt

object LowPoly {
    /**
     * Pixels, threshold and lowPoly are never read, unlike the library, which triangulates from
     * the image.
     */
    fun getTriangles(pixels: IntArray, width: Int, height: Int, threshold: Int, pointCount: Float, lowPoly: Boolean): IntArray {
        val step = max(1, sqrt(width.toFloat() * height / pointCount).toInt())
        val out = ArrayList<Int>()
        for (y in 0 until height - 1 step step) {
            for (x in 0 until width - 1 step step) {
                val x2 = minOf(x + step, width - 1)
                val y2 = minOf(y + step, height - 1)
                out.addAll(listOf(x, y, x2, y, x, y2, x2, y, x2, y2, x, y2))
            }
        }
        return out.toIntArray()
    }
}
