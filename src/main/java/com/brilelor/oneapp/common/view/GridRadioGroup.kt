/*
 * Lays out RadioButtons as a vertical stack of horizontal rows and keeps one button checked across
 * all rows. addView catches each RadioButton and puts it in the last row, or in a new row when
 * that row is full or isn't one. It then hooks the button's check listener. onChecked unchecks
 * every other tracked button and records checkedButton.
 */
package com.brilelor.oneapp.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import com.brilelor.oneapp.R

/**
 * A radio group laid out in rows of max_in_row buttons (styleable multi_line_radio_group). Buttons
 * added to it, from radio_buttons or by addView, are placed row by row, and checking one unchecks
 * the others; default_button names the one checked at first.
 */
class GridRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Buttons per row. init coerces it to at least 1, since 0 would force a new row for every
     * button.
     */
    private var maxInRow = 2
    private val buttons = ArrayList<RadioButton>()
    /**
     * Re-entrancy guard while onChecked is unchecking the other buttons.
     */
    private var checking = false

    var checkedButton: RadioButton? = null
        private set

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.multi_line_radio_group)
        maxInRow = a.getInt(R.styleable.multi_line_radio_group_max_in_row, 2).coerceAtLeast(1)
        val labels = a.getTextArray(R.styleable.multi_line_radio_group_radio_buttons)
        val default = a.getString(R.styleable.multi_line_radio_group_default_button)
        a.recycle()
        // Each radio_buttons label becomes a button, and one whose text equals default_button
        // starts checked. If several labels match, the last one added stays checked, because each
        // checked addition unchecks the earlier ones.
        labels?.forEach { label ->
            addView(RadioButton(context).apply { text = label; isChecked = label.toString() == default })
        }
    }

    /**
     * ViewGroup's other addView overloads, including those used by XML inflation, end here. For
     * buttons the index is ignored: they always go to the end.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child !is RadioButton) {
            super.addView(child, index, params)
            return
        }
        // The last child is reused only if it is a row this group made (tagged ROW) with room
        // left. For example, with maxInRow 2 the third button starts a second row.
        var row = if (childCount > 0) getChildAt(childCount - 1) as? LinearLayout else null
        if (row == null || row.tag != ROW || row.childCount >= maxInRow) {
            // weightSum equal to maxInRow keeps a part-filled row's buttons at 1/maxInRow of the
            // width. For example, a lone third button takes half the width, not all of it.
            row = LinearLayout(context).apply { orientation = HORIZONTAL; tag = ROW; weightSum = maxInRow.toFloat() }
            super.addView(row, -1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        // The buttons of a row share its width, keeping their height and margins.
        row.addView(child, LayoutParams(0, params.height, 1f).apply {
            (params as? MarginLayoutParams)?.let { setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
        })
        // Kept in one list so onChecked can reach buttons in every row.
        buttons.add(child)
        child.setOnCheckedChangeListener { button, isChecked -> onChecked(button, isChecked) }
        // A button added already checked becomes the checked one and unchecks the earlier buttons.
        if (child.isChecked) onChecked(child, true)
    }

    private fun onChecked(button: CompoundButton, isChecked: Boolean) {
        // Only check events act; an uncheck leaves checkedButton as it was.
        if (checking || !isChecked) return
        checking = true
        buttons.forEach { if (it !== button) it.isChecked = false }
        checkedButton = button as RadioButton
        checking = false
    }

    private companion object {
        /**
         * Marks the rows this group created, so a non-button child added last is never taken for a
         * row.
         */
        const val ROW = "grid_radio_group_row"
    }
}
