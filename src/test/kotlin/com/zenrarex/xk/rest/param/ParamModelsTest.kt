package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.zenrarex.xk.rest.response.GeofenceLogResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The REST models' parcels and orders, as an Intent extra or a sort would use them. */
@RunWith(RobolectricTestRunner::class)
class ParamModelsTest {

    /** Writes [value] and a following marker, then reads both back as an Intent's extras would. */
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): Pair<T, String?> {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // The marker after the value catches a creator that reads more or less than
            // writeToParcel wrote.
            parcel.writeString("next")
            // Rewinds so that reading starts at the value.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel) to parcel.readString()
        } finally {
            // In finally, so the parcel is recycled even when a read throws.
            parcel.recycle()
        }
    }

    @Test
    fun blockReportsWithoutGroupsLeaveTheFollowingValuesInPlace() {
        val reports = listOf(
            BlockReport.App() to BlockReport.App.CREATOR, BlockReport.Program() to BlockReport.Program.CREATOR,
            BlockReport.Keyword() to BlockReport.Keyword.CREATOR, BlockReport.Site() to BlockReport.Site.CREATOR,
            BlockReport.PCVideo() to BlockReport.PCVideo.CREATOR, BlockReport.UCC() to BlockReport.UCC.CREATOR,
            BlockReport.MobileVideo() to BlockReport.MobileVideo.CREATOR, BlockReport.InApp() to BlockReport.InApp.CREATOR,
        )
        for ((report, creator) in reports) {
            // A nonzero count, so that a count left at its default after the read fails the check.
            report.count = 3
            val (back, next) = roundTrip(report, creator)
            // The class name is the assertion message, so a failure names the report type.
            assertEquals(report.javaClass.simpleName, 3 to "next", back.count to next)
        }
    }

    @Test
    fun pcProductKeepsItsStatusesThroughAParcel() {
        // The statuses are set as strings. getPcStatus and getInternetStatus map them to enum
        // values.
        val product = PCProduct().apply { id = 9; mac = "00:11"; strPCStatus = "block"; strInternetStatus = "parent" }

        val (back, next) = roundTrip(product, PCProduct.CREATOR)

        assertEquals(listOf(PCProduct.PCStatus.Block, PCProduct.InternetStatus.Parent, "00:11", "next"),
            listOf(back.getPcStatus(), back.getInternetStatus(), back.mac, next))
    }

    @Test
    fun mobileAppIsUnequalToNullAndOtherTypes() {
        val app = MobileApp().apply { packageName = "com.example.game" }

        // Both must return false: null and an object of another type, even one holding the same
        // package name.
        assertFalse(app.equals(null))
        assertFalse(app.equals("com.example.game"))
    }

    @Test
    fun productsAndGeofenceLogsOfOneTimestampCompareTheSameFromEitherSide() {
        val gson = Gson()
        // Both products share one install time, so compareTo falls to the id.
        val installed = """"installed_at":"2030-01-02T03:04:05+0900","expire_at":"2099-01-01""""
        val older = gson.fromJson("""{"id":1,$installed}""", Product::class.java)
        val newer = gson.fromJson("""{"id":2,$installed}""", Product::class.java)
        // Equal install times fall to the id order, the higher id first.
        assertEquals(listOf(1, -1, 0), listOf(older.compareTo(newer), newer.compareTo(older), older.compareTo(older)))

        val created = """"created_at":"2030-01-02T03:04:05+0900""""
        val home = gson.fromJson("""{"product":5,"event":"in",$created}""", GeofenceLogResponse.Item::class.java)
        val school = gson.fromJson("""{"product":5,"event":"out",$created}""", GeofenceLogResponse.Item::class.java)
        // The two events at the same time must compare with opposite signs from either side.
        assertEquals(-home.compareTo(school), school.compareTo(home))
        // A separately parsed item with the same fields compares 0.
        assertEquals(0, home.compareTo(gson.fromJson("""{"product":5,"event":"in",$created}""", GeofenceLogResponse.Item::class.java)))
    }
}
