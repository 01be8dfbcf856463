/*
 * Shows the saved favourites. onCreate loads them from the database once, shows or hides the
 * empty-state layout, and hands the list to FavoriteAdapter. Because the adapter removes entries
 * from that same list, favData[pos] in the click callback indexes the rows currently on screen.
 * The premium button opens PremiumActivity only when AppClass.checkConnection passes. Both system
 * back and the on-screen back button return to MainActivity.
 */
package com.ar.privivik.trace.sketch.paint

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ar.privivik.trace.sketch.paint.database.DatabaseHelper
import com.ar.privivik.trace.sketch.paint.database.FavPojo
import com.ar.privivik.trace.sketch.paint.databinding.ActivityFavouriteBinding

class FavouriteActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFavouriteBinding
    private lateinit var databaseHelper: DatabaseHelper
    /**
     * Owned here but mutated by the adapter on every heart tap.
     */
    private lateinit var favData: ArrayList<FavPojo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite)

        binding.onBack.setOnClickListener {
            onBackPressed()
        }
        binding.premiumLayout.setOnClickListener {
            if (AppClass.checkConnection(this)) {
                startActivity(Intent(this, PremiumActivity::class.java))
            } else {
                Toast.makeText(this, getString(R.string.no_internet_connection_found), Toast.LENGTH_SHORT).show()
            }
        }
        databaseHelper = DatabaseHelper(this)
        favData = databaseHelper.getAllFav()
        // An empty result shows the empty-state layout straight away. Later, it is shown only
        // through onListEmpty.
        if (favData.size > 0) {
            binding.nothingLayout.visibility = View.GONE
        } else {
            binding.nothingLayout.visibility = View.VISIBLE
        }
        binding.favRv.adapter = FavoriteAdapter(this,
            favData,
            object : FavoriteAdapter.OnCategoryClickListener {
                override fun onCategoryClick(pos: Int) {
                    // favData[pos] gives the stored path as "folder/file", the same form
                    // CategoryAdapter sends.
                    startActivity(Intent(this@FavouriteActivity,TutorialActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("image_path",favData[pos].path))
                }

            }, object: FavoriteAdapter.ListEmptyCallBack{
                override fun onListEmpty() {
                    // Nothing on this screen adds entries, so the layout is never hidden again
                    // once it is shown.
                    binding.nothingLayout.visibility = View.VISIBLE
                }

            })
    }

    /**
     * Starts MainActivity explicitly and then finishes, rather than returning to whatever screen
     * opened this one.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
