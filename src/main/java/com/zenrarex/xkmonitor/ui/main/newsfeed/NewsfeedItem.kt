/*
 * Holds one news-feed entry: the constructor fixes type, content and date, and initWith copies the
 * other fields from a Newsfeed. Equality, hashing and toString use only the three constructor
 * values.
 */
package com.zenrarex.xkmonitor.ui.main.newsfeed

import com.zenrarex.xk.rest.param.Newsfeed

import java.util.Date

@Suppress("PropertyName")
class NewsfeedItem(val type: String, val content: String, val createdAt: Date) {
    sealed class Gender {
        object Male : Gender()
        object Female : Gender()
    }

    var primaryKey: Int? = null
    var platform: String? = null
    var product: Int? = null
    var isAccept = false
    var isRefuse = false
    var isRequest = false

    var from: String? = null
    var value: String? = null
    var label: String? = null
    var device = 0
    var gender: Gender = Gender.Male

    var newsfeed: Newsfeed? = null

    fun initWith(newsfeed: Newsfeed) {
        this.newsfeed = newsfeed

        // Only the exact strings "request", "accept" and "refuse" set a flag; nothing clears one,
        // so a second initWith can leave two set.
        when(newsfeed.result) {
            "request" -> isRequest = true
            "accept" ->  isAccept = true 
            "refuse" -> isRefuse = true
        }
        this.value = newsfeed.value
        this.label = newsfeed.label
        this.device = newsfeed.device
        // Any other sex value, null included, maps to Male.
        this.gender = if (newsfeed.sex == "female") Gender.Female else Gender.Male
        primaryKey = newsfeed.pk
        from = newsfeed.from
        platform = newsfeed.platform
        product = newsfeed.product
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsfeedItem) return false

        if (type != other.type) return false
        if (content != other.content) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsfeedItem(type=$type, content=$content, createdAt=$createdAt)"
    }


}
