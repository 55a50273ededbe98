/*
 * Turns a list of image sources into bitmaps through NectarImageLoader and reports progress on one
 * LiveData. Each request first posts LOADING, then posts DONE with the collected bitmaps once the
 * number of callbacks matches the request size. A generation counter lets only the newest request
 * post DONE, so late callbacks from an older request are dropped.
 */
package alnolia.client.minenex.com.bonus.presentation.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

internal class ConfettiBitmapLoader(private val imageLoader: NectarImageLoader) {

    private val result = MutableLiveData<Pair<State, Result?>>()
    /**
     * Raised on each loadBitmaps call. After two calls the first request captured 1 while
     * generation is 2, so its callbacks can never finish it.
     */
    private var generation = 0

    fun loadBitmaps(data: List<String>, context: Context) : LiveData<Pair<State, Result?>> {
        result.value = State.LOADING to null
        val current = ++generation
        // Bitmaps are appended in callback arrival order, not in data order. Every callback
        // counts, so a source listed twice needs two callbacks.
        val loadedList = mutableListOf<Bitmap>()
        
        // With an empty list no callback runs, so DONE is posted straight away.
        if (data.isEmpty()) result.value = State.DONE to Result(loadedList)
        data.forEach {
            imageLoader.load(it, context) { bitmap ->
                loadedList.add(bitmap)
                // Report completion only once every requested bitmap has arrived
                if (current == generation && loadedList.size == data.size) {
                    result.value = State.DONE to Result(loadedList)
                }
            }
        }
        
        // The same LiveData instance is returned on every call, so observers of an earlier request
        // also see later ones.
        return result
    }

    enum class State {
        LOADING, DONE
    }

    data class Result(val bitmaps: List<Bitmap>)
}
