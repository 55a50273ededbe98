/*
 * BrandDetail carries a brand's detail-page data plus up to three optional Detail sections, and
 * both classes can travel through an Android Parcel. Equality and hashing cover every field,
 * including the private ones. writeToParcel and the matching Creator define a positional format:
 * each field is read back in exactly the order it was written, so any added, removed or reordered
 * field must change both sides together. A missing section is encoded as a single 0 int, and a
 * present one as 1 followed by its fields inline.
 */
package com.minenex.client.brand

import android.os.Parcel
import android.os.Parcelable
import com.minenex.client.error.HtmlText

class BrandDetail(
  private val id: String,
  val img: String,
  val sponsorImg: String,
  val name: String,
  private val title: String,
  val collect: Detail?,
  val redeem: Detail?,
  val shopOnline: Detail?,
  val isFinancial: Boolean,
  val isSSOEnabled: Boolean,
  val isSpecial: Boolean,
  val isVldx: Boolean
) : Parcelable {

  /**
   * Returns 0 because no field holds a file descriptor, which is the only special content this
   * flag reports.
   */
  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BrandDetail) return false
    if (this.id != other.id) return false
    if (this.img != other.img) return false
    if (this.sponsorImg != other.sponsorImg) return false
    if (this.name != other.name) return false
    if (this.title != other.title) return false
    if (this.collect != other.collect) return false
    if (this.redeem != other.redeem) return false
    if (this.shopOnline != other.shopOnline) return false
    if (this.isFinancial != other.isFinancial) return false
    if (this.isSSOEnabled != other.isSSOEnabled) return false
    if (this.isSpecial != other.isSpecial) return false
    if (this.isVldx != other.isVldx) return false
    return true
  }

  /**
   * Folds the same fields as equals with the usual multiply-by-31 step, using 0 for a null section
   * and 1 or 0 for each flag, so objects that are equal always hash alike.
   */
  override fun hashCode(): Int {
    var result = 0
    result += id.hashCode()
    result = 31 * result + img.hashCode()
    result = 31 * result + sponsorImg.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (collect?.hashCode() ?: 0)
    result = 31 * result + (redeem?.hashCode() ?: 0)
    result = 31 * result + (shopOnline?.hashCode() ?: 0)
    result = 31 * result + (if (isFinancial) 1 else 0)
    result = 31 * result + (if (isSSOEnabled) 1 else 0)
    result = 31 * result + (if (isSpecial) 1 else 0)
    result = 31 * result + (if (isVldx) 1 else 0)
    return result
  }

  override fun toString(): String = "$CLASS_NAME(id=$id" +
      ", img=$img" +
      ", sponsorImg=$sponsorImg" +
      ", name=$name" +
      ", title=$title" +
      ", collect=$collect" +
      ", redeem=$redeem" +
      ", shopOnline=$shopOnline" +
      ", isFinancial=$isFinancial" +
      ", isSSOEnabled=$isSSOEnabled" +
      ", isSpecial=$isSpecial" +
      ", isVldx=$isVldx" +
      ")"

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(img)
    out.writeString(sponsorImg)
    out.writeString(name)
    out.writeString(title)
    // The section is written inline through its own writeToParcel rather than writeParcelable, so
    // no class name is stored; BrandDetailCreator relies on this and calls Detail.CREATOR directly
    // after reading the 1.
    collect?.let {
      out.writeInt(1)
      it.writeToParcel(out, flags)
    } ?: out.writeInt(0)
    redeem?.let {
      out.writeInt(1)
      it.writeToParcel(out, flags)
    } ?: out.writeInt(0)
    shopOnline?.let {
      out.writeInt(1)
      it.writeToParcel(out, flags)
    } ?: out.writeInt(0)
    // Flags go out as 1 or 0, and the reader treats any nonzero int as true.
    out.writeInt(if (isFinancial) 1 else 0)
    out.writeInt(if (isSSOEnabled) 1 else 0)
    out.writeInt(if (isSpecial) 1 else 0)
    out.writeInt(if (isVldx) 1 else 0)
  }

  /**
   * One content section: three HtmlText bodies plus call-to-action text and links, where
   * phoneNumber and rewardId are the only fields allowed to be null.
   */
  class Detail(
    val description: HtmlText,
    val termsAndConditions: HtmlText,
    val howTo: HtmlText,
    val ctaText: String,
    val websiteUrl: String,
    val optInUrl: String,
    val phoneNumber: String?,
    val rewardId: String?,
    val title: String
  ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Detail) return false
      if (this.description != other.description) return false
      if (this.termsAndConditions != other.termsAndConditions) return false
      if (this.howTo != other.howTo) return false
      if (this.ctaText != other.ctaText) return false
      if (this.websiteUrl != other.websiteUrl) return false
      if (this.optInUrl != other.optInUrl) return false
      if (this.phoneNumber != other.phoneNumber) return false
      if (this.rewardId != other.rewardId) return false
      if (this.title != other.title) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result += description.hashCode()
      result = 31 * result + termsAndConditions.hashCode()
      result = 31 * result + howTo.hashCode()
      result = 31 * result + ctaText.hashCode()
      result = 31 * result + websiteUrl.hashCode()
      result = 31 * result + optInUrl.hashCode()
      result = 31 * result + (phoneNumber?.hashCode() ?: 0)
      result = 31 * result + (rewardId?.hashCode() ?: 0)
      result = 31 * result + title.hashCode()
      return result
    }

    override fun toString(): String = "$CLASS_NAME(description=$description" +
        ", termsAndConditions=$termsAndConditions" +
        ", howTo=$howTo" +
        ", ctaText=$ctaText" +
        ", websiteUrl=$websiteUrl" +
        ", optInUrl=$optInUrl" +
        ", phoneNumber=$phoneNumber" +
        ", rewardId=$rewardId" +
        ", title=$title" +
        ")"

    override fun writeToParcel(out: Parcel, flags: Int) {
      // writeParcelable stores the HtmlText class name with the value, which is why the reader
      // passes a class loader to readParcelable.
      out.writeParcelable(description, flags)
      out.writeParcelable(termsAndConditions, flags)
      out.writeParcelable(howTo, flags)
      out.writeString(ctaText)
      out.writeString(websiteUrl)
      out.writeString(optInUrl)
      // writeString accepts null here, and readString later returns null for these two slots.
      out.writeString(phoneNumber)
      out.writeString(rewardId)
      out.writeString(title)
    }

    class DetailCreator : Parcelable.Creator<Detail> {

      /**
       * Reads in writeToParcel order; each !! throws NullPointerException when a non-null slot
       * yields null, e.g. if a null string sits where ctaText is expected.
       */
      override fun createFromParcel(parcel: Parcel): Detail = Detail(
        parcel.readParcelable<HtmlText>(Detail::class.java.classLoader)!!,
        parcel.readParcelable<HtmlText>(Detail::class.java.classLoader)!!,
        parcel.readParcelable<HtmlText>(Detail::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
      )

      override fun newArray(size: Int): Array<Detail?> = arrayOfNulls(size)
    }

    companion object {

      internal const val CLASS_NAME: String = "Detail"

      @JvmField
      val CREATOR: Parcelable.Creator<Detail> = DetailCreator()
    }
  }

  class BrandDetailCreator : Parcelable.Creator<BrandDetail> {
    /**
     * Mirrors writeToParcel: five strings, then for each section an int marker where 0 means null
     * and anything else means the section's fields follow, then four int flags. Example: markers
     * 1, 0, 1 yield collect and shopOnline set and redeem null.
     */
    override fun createFromParcel(parcel: Parcel): BrandDetail = BrandDetail(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      if (parcel.readInt() == 0) null else Detail.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else Detail.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else Detail.CREATOR.createFromParcel(parcel),
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<BrandDetail?> = arrayOfNulls(size)
  }

  companion object {
    private const val CLASS_NAME: String = "BrandDetail"

    /**
     * Static CREATOR field needed for BrandDetail to be read back from a Parcel or Bundle.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BrandDetail> = BrandDetailCreator()
  }
}
