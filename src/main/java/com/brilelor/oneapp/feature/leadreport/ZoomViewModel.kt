/*
 * Declares ZoomViewModel as an empty class with no members or state.
 */
package com.brilelor.oneapp.feature.leadreport

class ZoomViewModel  {
}
