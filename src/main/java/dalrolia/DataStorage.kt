/*
 * Saves, reads and deletes string data keyed by an id; getData returns a non-null String.
 */
package dalrolia

interface DataStorage {
    fun saveData(data: String, id: String)
    fun getData(id: String): String
    fun deleteData(id: String)
}
