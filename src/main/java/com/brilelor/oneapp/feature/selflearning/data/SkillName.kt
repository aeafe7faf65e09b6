/*
 * Holds a skill's name as one mutable string, en, which starts empty.
 */
package com.brilelor.oneapp.feature.selflearning.data

class SkillName {
    var en: String = ""
}
