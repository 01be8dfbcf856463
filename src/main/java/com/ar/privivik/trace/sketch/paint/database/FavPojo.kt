/*
 * Pairs an image path with a favorite flag that starts false.
 */
package com.ar.privivik.trace.sketch.paint.database

data class FavPojo(val path:String,var isFavorite:Boolean=false)
