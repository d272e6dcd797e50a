/*
 * Holds an id, name and token as read-only values, compared by reference since this isn't a data
 * class.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val id: Int, val name: String, val token: String)
