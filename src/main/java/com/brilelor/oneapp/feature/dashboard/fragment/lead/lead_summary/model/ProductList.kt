/*
 * Holds one product's code, name, numeric id and two amounts kept as strings.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_summary.model

/**
 * A plain class, so instances compare by identity.
 */
class ProductList(val amount: String,
                  val amount_usd: String,
                  val code: String,
                  val id: Int,
                  val name: String)
