package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical layout manager of the lead summary list; the paging listener reads it as a
 * LinearLayoutManager.
 */
class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context)
