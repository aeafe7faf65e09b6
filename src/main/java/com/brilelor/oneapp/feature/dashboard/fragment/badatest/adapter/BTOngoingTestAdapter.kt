/*
 * Feeds ongoing quizzes to a ViewPager and builds each page when the pager asks for it. Each page
 * shows the quiz name in the chosen language and the start and end dates from AppUtils. Its two
 * buttons pass the entry back through the startQuiz or playVideo callback. The inflated view is
 * itself the page key: instantiateItem returns it, isViewFromObject compares against it, and
 * destroyItem removes it.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.ongoingquiz.OngoingQuizDataResponse

class BTOngoingTestAdapter(
    var mList: List<OngoingQuizDataResponse>?,
    var lang:String,
    private var startQuiz: (OngoingQuizDataResponse) -> Unit,
    private var playVideo: (OngoingQuizDataResponse) -> Unit
) : PagerAdapter() {

    /**
     * A null list counts as zero pages, so the pager stays empty.
     */
    override fun getCount(): Int {
        return mList?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.bada_home_ongoing_test_item, container, false)

        val startDateTV: TextView = view.findViewById(R.id.startDateTV)
        val endDateTV: TextView = view.findViewById(R.id.endDateTV)
        val quizNameTV: TextView = view.findViewById(R.id.quizNameTV)
        val startQuizzBtn: TextView = view.findViewById(R.id.startQuizzBtn)
        val videoBtn: ImageView = view.findViewById(R.id.videoBtn)

        val item = mList?.get(position)
        quizNameTV.text=item?.name?.getLangName(lang)
        startDateTV.text = AppUtils.getLiveDateFromUTC(item?.startDate)
        endDateTV.text = AppUtils.getLiveDateFromUTC(item?.endDate)


        // The entry is stored in the button's tag, and the click handler reads it back from the
        // tag at click time.
        videoBtn.tag = item
        videoBtn.setOnClickListener {
            val item=it.tag as OngoingQuizDataResponse
            playVideo.invoke(item)
        }

        startQuizzBtn.tag = item
        startQuizzBtn.setOnClickListener {
            val item=it.tag as OngoingQuizDataResponse
            startQuiz.invoke(item)
        }

        (container as ViewPager).addView(view, 0)
        // This view becomes the key object that the pager later passes to isViewFromObject and
        // destroyItem.
        return view
    }

    override fun destroyItem(container: View, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}
