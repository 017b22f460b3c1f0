/*
 * Copies a collection into an array by walking its iterator rather than trusting its reported
 * size. A collection that grows or shrinks during the copy still yields an array holding exactly
 * the elements seen. The first function returns the shared empty array or a new array. The second
 * reuses the caller's array when it is large enough.
 */
@file:JvmName("f_2")

package l.q.c

 @JvmField
 val a: Array<Any?> = arrayOfNulls(0)

 fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return a
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return a
    var os = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        os[i++] = iterator.next()
        if (i >= os.size) {
            if (!iterator.hasNext()) return os
            // Growth is about 1.5 times, so with i = 10 the capacity becomes 31 ushr 1 = 15.
            var newCap = (3 * i + 1) ushr 1
            if (newCap <= i) {
                // 不太可能溢出!
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCap = Int.MAX_VALUE - 2
            }
            os = os.copyOf(newCap)
        } else if (!iterator.hasNext()) {
            // Fewer elements arrived than size reported, so the array is trimmed to the count
            // actually read.
            return os.copyOf(i)
        }
    }
}

 fun a(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // An empty collection writes null into slot 0 and returns the caller's array.
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    var os= if (size <= array.size) array else
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        os[i++] = iterator.next()
        if (i >= os.size) {
            if (!iterator.hasNext()) return os
            var newCap = (3 * i + 1) ushr 1
            if (newCap <= i) {
                // 不太可能溢出!
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCap = Int.MAX_VALUE - 2
            }
            os = os.copyOf(newCap)
        } else if (!iterator.hasNext()) {
            // When the caller's array was only partly filled, the slot after the last element is
            // set to null to mark the end.
            if(os===array){
                array[i] = null
                return array
            }else{
                return os.copyOf(i)
            }
        }
    }
}
