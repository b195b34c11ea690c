/*
 * Serializable record of a file, either read from JSON or built locally by getAsFixed. A local
 * entry takes its id from View.generateViewId, not from the server, and keeps file as an empty
 * string, so only name and type are set.
 */
package com.elvivex.partner.networking.models.auth.user

import android.view.View
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApplicationFile(

    @SerializedName("file")
    var file: String = "",

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("type")
    var type: Int = 0,

) : Serializable {
    companion object {
        // Builds a local entry with a freshly generated id
        fun getAsFixed(type: Int, name: String): ApplicationFile {
            // This no-argument call works because every constructor parameter has a default.
            val fileApp = ApplicationFile()
            fileApp.id = View.generateViewId()
            fileApp.name = name
            fileApp.type = type
            return fileApp
        }
    }
}
