/*
 * Builds one ViewPager page per question in dataList, and the last page scores and submits the
 * whole quiz. instantiateItem inflates each page and fills in the page indicator, the question
 * text and a list of answer options that FlashTheCardAnsAdapter shows. On every page but the last,
 * the button only reports onClick(0) to the listener. On the last page, the button reads the
 * isSelected and isCorrect flags on every question's options at that moment, adds up the scores
 * and passes one GameAnswersList to onSubmit. Each page's timer TextView is kept in timerArr so
 * that updateTimer can write to it by position.
 */
package com.brilelor.oneapp.feature.game.matchthefollowing.flashthecard.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.OnAdapterItemClickListener
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswers
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswersList
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.answers.GameAnswersOption
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question.GameQuestion
import com.brilelor.oneapp.feature.game.matchthefollowing.model.network.question.GameQuestionList

class FlashTheCardPagerAdapter(
    context: Context,
    var gameQuestionList: GameQuestionList,
    var dataList: MutableList<GameQuestion>,
    var listener: OnAdapterItemClickListener
) : PagerAdapter() {
    var tvTime: TextView? = null
    /**
     * Sized once from dataList when the adapter is built, so it has a slot only for the positions
     * that existed then; instantiateItem fills each slot.
     */
    var timerArr = arrayOfNulls<TextView>(dataList.size)
    var context: Context = context
    var mLayoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getCount(): Int {
        return dataList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page is keyed by its own root view, because instantiateItem returns that view; the
        // cast expects the root to be a RelativeLayout.
        return view === `object` as RelativeLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView: View =
            mLayoutInflater!!.inflate(R.layout.item, container, false)

        val tvPageIndicator = itemView.findViewById<TextView>(R.id.tvPageIndicator)
        // One-based indicator, for example position 0 of 5 questions shows "1/5".
        tvPageIndicator.text = "${position+1}/${dataList.size}"

        val imageView = itemView.findViewById<ImageView>(R.id.imageViewMain)

        // If a page is built again, its slot now points at the new timer view, so updateTimer
        // keeps reaching the view on screen.
        timerArr.set(position, itemView.findViewById<TextView>(R.id.tvTimer))

        val tvQuestion: TextView = itemView.findViewById(R.id.tvQuestion)
        tvQuestion.setText(dataList[position].question)

        val questionType = dataList[position].Questype
        val optionList = dataList[position].options

        // Each page gets its own answer adapter, built from this question's type, its options and
        // its page position.
        val ansAdapter: FlashTheCardAnsAdapter = FlashTheCardAnsAdapter(context, questionType, optionList, position)
        val rvAns: RecyclerView = itemView.findViewById(R.id.rvAns)
        rvAns.setLayoutManager(LinearLayoutManager(context))
        val dividerItemDecoration = DividerItemDecoration(context, (rvAns.layoutManager as LinearLayoutManager).orientation)
        dividerItemDecoration.setDrawable(
            AppCompatResources.getDrawable(
                context,
                R.drawable.flip_the_card_divider
            )!!
        )
        rvAns.addItemDecoration(dividerItemDecoration)
        rvAns.setAdapter(ansAdapter)

        val tvButton: TextView = itemView.findViewById(R.id.tvButton)
        // Every page except the last one shows Next; the last page keeps the button look from the
        // layout and submits instead.
        if (position < dataList.size - 1) {
            tvButton.setBackground(context.resources.getDrawable(R.drawable.game_next_btn))
            tvButton.setText(R.string.next)
            tvButton.setOnClickListener {
                listener.onClick(0)
            }
        } else {
            tvButton.setOnClickListener {
                // Scoring runs over every question in dataList, not just this page, using whatever
                // selection state the options hold when the button is tapped.
                var obtainedScore = 0
                var totalScore = 0
                val gameAnswersList = ArrayList<GameAnswers>()
                for (i in 0 until dataList.size) {
                    var gameAnswers: GameAnswers? = null
                    // The total includes the marks of every question, answered or not; each
                    // question's marks must be non-null or this throws.
                    totalScore += dataList[i].marks!!
                    val questionType = dataList[i].Questype
                    val options = dataList[i].options
                    // Single choice uses the first selected option and awards full marks only if
                    // that option is correct, for example 2 marks and a correct pick gives +2. If
                    // nothing is selected, no answer entry is made for this question.
                    if (questionType == "single") {
                        var singleSelected = options.find {
                            it.isSelected
                        }
                        singleSelected?.let {
                            if (it.isSelected && it.isCorrect) {
                                obtainedScore += dataList[i].marks!!
                            }
                            val gameAnswersOption: List<GameAnswersOption> = listOf(
                                GameAnswersOption(
                                    it.option_id,
                                    it.option_value
                                )
                            )
                            gameAnswers = GameAnswers(
                                dataList[i].question,
                                dataList[i].Questype,
                                dataList[i].marks,
                                null,
                                null,
                                null,
                                null,
                                null,
                                gameAnswersOption
                            )
                        }
                    } else {
                        // for multiple choice with all correct selected scores
                        var isCorrect = true
                        val gameAnswersOption: MutableList<GameAnswersOption> = ArrayList()
                        options.forEach {
                            // Only options that are selected or correct matter here. A correct
                            // option left unselected, or a selected option that is wrong, clears
                            // isCorrect. For example, with correct {A, B} and selected {A}, B
                            // clears the flag, A is recorded and the question scores 0.
                            if (it.isSelected || it.isCorrect) {
                                if (it.isSelected && it.isCorrect) {
                                    gameAnswersOption.add(
                                        GameAnswersOption(
                                            it.option_id,
                                            it.option_value
                                        )
                                    )
                                } else {
                                    if (it.isSelected) {
                                        gameAnswersOption.add(
                                            GameAnswersOption(
                                                it.option_id,
                                                it.option_value
                                            )
                                        )
                                    }
                                    isCorrect = false
                                }
                            }
                        }
                        if (isCorrect) {
                            obtainedScore += dataList[i].marks!!
                        }
                        // gameAnswersOption only ever holds selected options, so an entry is added
                        // only when the user picked at least one option.
                        if (gameAnswersOption.size > 0) {
                            gameAnswers = GameAnswers(
                                dataList[i].question,
                                dataList[i].Questype,
                                dataList[i].marks,
                                null,
                                null,
                                null,
                                null,
                                null,
                                gameAnswersOption
                            )
                        }
                    }
                    if (gameAnswers != null) gameAnswersList.add(gameAnswers!!)
                }

                // Combines the collected answers, Utils.crmId, the ids and type from
                // gameQuestionList and both score totals.
                val submission = GameAnswersList(
                    gameAnswersList,
                    Utils.crmId,
                    gameQuestionList!!._id,
                    gameQuestionList!!.batchId,
                    gameQuestionList!!.sessionId,
                    obtainedScore,
                    totalScore,
                    gameQuestionList!!.type
                )
                Log.d("", "user data $submission")
                listener.onSubmit(submission)
            }
        }

        val ivClose: ImageView = itemView.findViewById(R.id.ivClose)
        ivClose.setOnClickListener {
            listener.onClose()
        }
        // PagerAdapter expects the page to be added to the container before it is returned;
        // destroyItem later removes this same view.
        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as RelativeLayout)
    }

    fun updateTimer(time: String, position: Int) {
        // Does nothing if that page has not been built yet, because the slot is still null.
        timerArr[position]?.let {
            it.text = time
        }
    }
}
