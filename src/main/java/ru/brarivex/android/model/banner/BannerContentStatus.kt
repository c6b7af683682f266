/*
 * Pairs an id with a load status that can be changed in place.
 */
package ru.brarivex.android.model.banner

class BannerContentStatus( val id: Int, var status: Status){
    enum class Status{ LOADING, FAILED, SUCCESS}

}
