/*
 * Keeps a search history per key in MkvUtil as an array ordered oldest to newest, and reads it
 * back newest first.
 */
package app.jump

import app.util2.MkvUtil

object SearchHistory {

    /**
     * 添加搜索记录
     */
    fun addSearchText(key: String, searchText: String) {
        // With nothing stored yet, saves a one-element array and stops.
        val data = MkvUtil.getObject(
            key,
            Array<String>::class.java
        ) ?: run {
            MkvUtil.putObject(key, arrayOf(searchText))
            return
        }

        val newList = ArrayList<String>()
        for (str in data) {
            newList.add(str)
        }
        //最新的搜索添加在最后，去除已存在的搜索文本
        if (newList.contains(searchText)) {
            newList.remove(searchText)
        }

        newList.add(searchText)
        //限制最多存储50条
        if (newList.size > 50) {
            newList.removeAt(0)
        }
        MkvUtil.putObject(
            key,
            newList.toTypedArray()
        )

    }

    fun clear(key: String) {
        MkvUtil.remove(key)
    }

    fun getSearchHistory(key: String): Array<String> {
        val stringArray = MkvUtil.getObject(key, Array<String>::class.java)
        // Returns an empty array when the key holds nothing.
        return stringArray?.reversed()?.toTypedArray() ?: arrayOf()
    }
}
