package alnolia.client.minenex.com.base.data.model

/**
 * Address returned from API
 */
data class Address(val udprn: String? = "",
                   val gbgurn: String? = null,
                   val umrrn: String,//Unique Multiple residence reference number
                   val duns: String, //Dun and Bradstreet Data Universal Numbering System
                   var postCode: String, //Post code
                   var town: String, //Town
                   val lines: List<String> = emptyList(), // Address lines
                   val uprn: String? = "")
{
    /**
     * Joins the address lines with appender between them and none after the last, e.g. ["1 High
     * St", "Flat 2"] with ", " gives "1 High St, Flat 2". Empty lines give "", and postCode and
     * town are never included.
     */
    fun getFormattedAddress(appender:String):String{
        val sb = StringBuilder()
        for(i in 0 until lines.size){
            sb.append(lines[i])
            if(i<lines.size-1){
                sb.append(appender)
            }
        }
        return sb.toString()
    }
}
