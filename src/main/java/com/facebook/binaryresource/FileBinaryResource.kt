/*
 * Wraps a File as a BinaryResource, where streaming, size, reading, equality and hashing all act
 * on that one wrapped file. Instances come only from the companion factories, because the
 * constructor is private. Most public methods also update two shared companion counters,
 * callCounter and callSeed, each a sum reduced % 128, and several of them branch on that sum's
 * parity. Before hashCode returns, it reads or rebuilds a five-slot state array through
 * reflectively resolved static fields and methods. The names for those lookups come from three
 * byte-table decoders and a round-based block routine in the companion.
 */
package com.facebook.binaryresource

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.facebook.common.internal.Files
import guard.CipherState
import guard.MemberRegistry
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * [BinaryResource] backed up by a [File].
 */
class FileBinaryResource private constructor(private val file: File) : BinaryResource {
    /**
     * Each call opens a new FileInputStream, which the caller owns and must close. It throws
     * FileNotFoundException if the file is missing or cannot be opened at that moment.
     */
    @Throws(FileNotFoundException::class)
    override fun openStream(): InputStream {
        val stream: InputStream = FileInputStream(file)
        // This advances the shared counters. For example, with callCounter 0 the step is 67, so
        // callSeed becomes 67.
        val step = callCounter + 67
        callSeed = step % 128
        return stream
    }

    /**
     * File.length() returns 0 for a missing file instead of throwing, so this method cannot tell
     * an empty file from an absent one.
     */
    override fun size(): Long {
        val step = callCounter + 87
        callSeed = step % 128
        val length = file.length()
        // callSeed is already in 0..127, so next is at most 232, and after % 128 callCounter also
        // stays in 0..127.
        val next = callSeed + 105
        callCounter = next % 128
        return length
    }

    /**
     * Files.toByteArray loads the whole file into one array, so memory use grows with the file
     * length. Any IOException from the read goes to the caller.
     */
    @Throws(IOException::class)
    override fun read(): ByteArray {
        val step = callCounter + 73
        callSeed = step % 128
        // The parity test uses the unreduced sum. With callCounter 0 the sum is 73, which is odd,
        // so control reaches the plain read at the end.
        if (step % 2 == 0) {
            Files.toByteArray(file)
            throw ArithmeticException("/ by zero")
        }
        return Files.toByteArray(file)
    }

    /**
     * Equality depends only on the wrapped File objects. File.equals compares abstract pathnames,
     * so two different spellings of the same path compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        var step = callCounter
        val first = step + 91
        callSeed = first % 128
        // A null argument skips every check and yields false.
        if (other != null) {
            step += 7
            callSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Any other type, including other BinaryResource implementations, falls through to
            // false.
            if (other is FileBinaryResource) {
                val same = file == other.file
                val next = callCounter + 101
                callSeed = next % 128
                return same
            }
        }
        return false
    }

    /**
     * This method reads a long stamp from a static field. If the stamp is not -1 and is still
     * fresh against a reflected clock method, it copies a cached five-slot state. Otherwise it
     * builds a new state through a reflected builder, and when a Context exists it stores that
     * state and a new stamp. It then compares slots 2 and 4 and derives a new slot-0 value.
     */
    override fun hashCode(): Int {
        // Integrity check against a cached state; the result is always the file's hash.
        var stampField = MemberRegistry.lookup(-337584076)
        // The field is fetched by id first. resolve is called only when lookup returns null, and
        // it receives a name decoded from two bytes of fieldNameBytes.
        if (stampField == null) {
            val id = (ViewConfiguration.getTapTimeout() shr 16).toChar()
            val offset = TextUtils.indexOf("", '0') + 1437
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // size is 21, 22 or 23 depending on the sign of the clock. A positive
            // elapsedRealtimeNanos gives 22 - 1 = 21.
            val size = 22 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            val bytes = fieldNameBytes
            val first = bytes[32]
            // Here bytes[32] is passed first and -bytes[25] second. The state-field lookups below
            // pass the same two values in the opposite order.
            val second = (-bytes[25]).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeFieldName(first.toInt(), second.toInt(), second.toShort(), name)
            stampField = MemberRegistry.resolve(id, offset, size, 1890808437, false, name[0] as String, null)
        }
        // getLong(null) reads a static long, so the resolved Field must be static and of type
        // long.
        val stamp = (stampField as Field).getLong(null)
        var state: Array<Any?>? = null
        // A stamp of -1 skips the cache path and leaves state null, which forces the rebuild
        // below.
        if (stamp != -1L) {
            // '0' has no mirror, so getMirror returns it unchanged. Its code 48 minus 26 gives a
            // class-name length of 22.
            val clockClassLength = AndroidCharacter.getMirror('0').code - 26
            val clockClassName = arrayOfNulls<Any>(1)
            decryptString(clockClassLength, intArrayOf(), clockClassName)
            val clockClass = Class.forName(clockClassName[0] as String)
            val clockMethodLength = 15 - TextUtils.getCapsMode("", 0, 0)
            val clockMethodName = arrayOfNulls<Any>(1)
            decryptString(clockMethodLength, intArrayOf(), clockMethodName)
            // The cache is used only while stamp + 1913 is not below the clock's current value.
            // For example, stamp 1000 stays valid until the clock passes 2913.
            if (stamp + 1913L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                var stateField = MemberRegistry.lookup(-920684181)
                if (stateField == null) {
                    val id = Color.argb(0, 0, 0, 0).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val offset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1435
                    // 48 - 27 gives 21 as the size argument.
                    val size = AndroidCharacter.getMirror('0').code - 27
                    val bytes = fieldNameBytes
                    val first = (-bytes[25]).toByte()
                    val second = bytes[32]
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toInt(), second.toInt(), second.toShort(), name)
                    stateField = MemberRegistry.resolve(id, offset, size, 1380772650, false, name[0] as String, null)
                }
                // Slots 1 and 3 hold strings, and slots 0, 2 and 4 hold one-element int arrays.
                // The copy gets fresh arrays, so writing slot 0 below does not change the cached
                // array.
                val cached = (stateField as Field).get(null) as Array<Any?>
                val copy = arrayOfNulls<Any>(5)
                copy[0] = IntArray(1)
                val secondSlot = IntArray(1)
                copy[2] = secondSlot
                val fourthSlot = IntArray(1)
                copy[4] = fourthSlot
                val secondValue = (cached[2] as IntArray)[0]
                val fourthValue = (cached[4] as IntArray)[0]
                val third = cached[3] as String?
                val first = cached[1] as String?
                secondSlot[0] = secondValue
                fourthSlot[0] = fourthValue
                copy[3] = third
                copy[1] = first
                val cpu = android.os.Process.getElapsedCpuTime().toInt()
                // The CPU time is masked and combined with constants to form a seed. The seed then
                // goes through xorshift steps, so slot 0 changes from call to call while slots 1
                // to 4 mirror the cache.
                val masked = (cpu.inv() or 0x3fe6bf5f).inv()
                val seed = 2017254075 + ((0xf61f63ab.toInt() or cpu).inv() or 0x1c00c04 or masked) * -470 +
                    ((cpu or 0xf7df6faf.toInt()).inv() or masked) * 470 - 1900959881
                // Shifts of 13 left, 17 right and 5 left make up the standard 32-bit xorshift
                // step. ushr keeps the right shift unsigned.
                val shifted = (seed shl 13) xor seed
                val mixed = shifted xor (shifted ushr 17)
                (copy[0] as IntArray)[0] = mixed xor (mixed shl 5)
                state = copy
            }
        }
        // This path runs when there was no stamp, when the stamp was stale, or when the cached
        // copy was never made.
        if (state == null) {
            val holderClassLength = 25 - MotionEvent.axisFromString("")
            val holderClassName = arrayOfNulls<Any>(1)
            decryptString(holderClassLength, intArrayOf(), holderClassName)
            val holderClass = Class.forName(holderClassName[0] as String)
            val getterLength = TextUtils.getTrimmedLength("") + 18
            val getterName = arrayOfNulls<Any>(1)
            decryptString(getterLength, intArrayOf(), getterName)
            // A no-argument static getter on the holder class supplies the Context, which may be
            // null.
            var context = holderClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                val step = callSeed + 85
                callCounter = step % 128
                // A ContextWrapper with no base context cannot supply an application context, so
                // it counts as no context. Any other context is replaced by its application
                // context.
                if (context is ContextWrapper && context.baseContext == null) {
                    context = null
                } else {
                    context = context.applicationContext
                }
            }
            // myTid shr 22 is 0 for any thread id below 4194304, which gives a length of 16.
            val identityClassLength = 16 - (android.os.Process.myTid() shr 22)
            val identityClassName = arrayOfNulls<Any>(1)
            decryptString(identityClassLength, intArrayOf(), identityClassName)
            val identityClass = Class.forName(identityClassName[0] as String)
            val identityMethodLength = (ViewConfiguration.getScrollBarSize() shr 8) + 16
            val identityMethodName = arrayOfNulls<Any>(1)
            decryptString(identityMethodLength, intArrayOf(), identityMethodName)
            // The identity method takes this resource as its only Object argument and returns an
            // int, which becomes args[1].
            val identity = identityClass.getMethod(identityMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            // The arguments follow the four-parameter signature below: a Context and then three
            // ints. args[3] is the same constant that the CPU-seeded branch above subtracts.
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -1900959881
                args[2] = 0
                args[1] = identity
                args[0] = context
                val bytes = reflectionNameBytes
                val first = bytes[2]
                val second = bytes[0]
                val className = arrayOfNulls<Any>(1)
                decodeReflectionName(first.toShort(), first, second.toInt(), className)
                val builderClass = Class.forName(className[0] as String)
                val third = bytes[0]
                val fourth = bytes[2]
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectionName(third.toShort(), third, fourth.toInt(), methodName)
                state = builderClass.getMethod(
                    methodName[0] as String,
                    Context::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the builder's own
                // exception.
                throw e.cause ?: e
            }
            // The new state and stamp are stored only when there is a context. Without one, the
            // state serves this call only and the next call rebuilds it.
            if (context != null) {
                val step = callCounter + 115
                callSeed = step % 128
                var stateField = MemberRegistry.lookup(-920684181)
                if (stateField == null) {
                    val id = Color.blue(0).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // complexToFloat(0) is 0, which gives an offset of 1436.
                    val offset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1436
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    // Thread CPU time is never below -1, so size is 22 - 1 = 21.
                    val size = 22 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                    val bytes = fieldNameBytes
                    val first = (-bytes[25]).toByte()
                    val second = bytes[32]
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toInt(), second.toInt(), second.toShort(), name)
                    stateField = MemberRegistry.resolve(id, offset, size, 1380772650, false, name[0] as String, null)
                }
                (stateField as Field).set(null, state)
                // The stamp is taken after the state is stored. Its class and method names are
                // decoded with the same lengths and data as in the freshness check, so the next
                // call measures against this moment.
                val now: Long = try {
                    // resolveSize(0, 0) is 0, and getPackedPositionGroup(0L) below is also 0,
                    // which gives lengths of 22 and 15, the same as in the freshness check.
                    val clockClassLength = View.resolveSize(0, 0) + 22
                    val clockClassName = arrayOfNulls<Any>(1)
                    decryptString(clockClassLength, intArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodLength = ExpandableListView.getPackedPositionGroup(0L) + 15
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decryptString(clockMethodLength, intArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // Any reflective failure here comes out as a RuntimeException with no message
                    // or cause.
                    throw RuntimeException()
                }
                var stampSlot = MemberRegistry.lookup(-337584076)
                if (stampSlot == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val id = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                    val offset = TextUtils.getCapsMode("", 0, 0) + 1436
                    val size = View.getDefaultSize(0, 0) + 21
                    val bytes = fieldNameBytes
                    val first = bytes[32]
                    val second = (-bytes[25]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toInt(), second.toInt(), second.toShort(), name)
                    stampSlot = MemberRegistry.resolve(id, offset, size, 1890808437, false, name[0] as String, null)
                }
                (stampSlot as Field).set(null, now)
            }
        }
        // state is either the cached copy or the builder's result. The !! throws if the builder
        // returned null.
        val checked = state!!
        val expected = (checked[4] as IntArray)[0]
        val actual = (checked[2] as IntArray)[0]
        // Slots 2 and 4 are compared, and only equal values take the first branch.
        if (actual == expected) {
            val next = arrayOfNulls<Any>(5)
            next[0] = IntArray(1)
            val secondSlot = IntArray(1)
            next[2] = secondSlot
            val fourthSlot = IntArray(1)
            next[4] = fourthSlot
            val seedBase = (checked[0] as IntArray)[0]
            val secondValue = (checked[2] as IntArray)[0]
            val fourthValue = (checked[4] as IntArray)[0]
            val third = checked[3] as String?
            val first = checked[1] as String?
            secondSlot[0] = secondValue
            fourthSlot[0] = fourthValue
            next[3] = third
            next[1] = first
            // Free heap memory is masked and folded into slot 0's old value. The result then goes
            // through the same xorshift step as in the cache path.
            val free = (Runtime.getRuntime().freeMemory().toInt().inv() or 0x16af01ac).inv()
            val seed = seedBase + ((0x14080008 or free) * -374 - 1520799365 + (free or 0x2a701a4) * 374)
            val shifted = (seed shl 13) xor seed
            val mixed = shifted xor (shifted ushr 17)
            (next[0] as IntArray)[0] = mixed xor (mixed shl 5)
            val step = callCounter + 91
            callSeed = step % 128
        } else {
            val list = ArrayList<String?>()
            list.add(checked[3] as String?)
            list.add(checked[1] as String?)
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show()
            val next = arrayOfNulls<Any>(5)
            next[0] = IntArray(1)
            val secondSlot = IntArray(1)
            next[2] = secondSlot
            val fourthSlot = IntArray(1)
            next[4] = fourthSlot
            val seedBase = (checked[0] as IntArray)[0]
            val secondValue = (checked[2] as IntArray)[0]
            val fourthValue = (checked[4] as IntArray)[0]
            val third = checked[3] as String?
            val first = checked[1] as String?
            secondSlot[0] = secondValue
            fourthSlot[0] = fourthValue
            next[3] = third
            next[1] = first
            // This branch derives its seed from uptime instead of free memory. The three-way
            // string and slot copy matches the branch above.
            val uptime = SystemClock.uptimeMillis().toInt()
            val inverted = uptime.inv()
            val masked = (uptime or 0xdfddfffc.toInt()).inv()
            val seed = seedBase + (-103918952 + ((0xe07b34c7.toInt() or inverted).inv() or 0x1d84cb10 or masked) * -713 +
                masked * 1426 + (0xddddffd4.toInt() or inverted).inv() * 713)
            val shifted = (seed shl 13) xor seed
            val mixed = shifted xor (shifted ushr 17)
            (next[0] as IntArray)[0] = mixed xor (mixed shl 5)
        }
        // The hash depends only on the File, in line with equals, so equal resources hash alike.
        return file.hashCode()
    }

    /**
     * return the underlying file for this resource.
     */
    fun getFile(): File {
        // The File given at creation is returned as is, not copied.
        var step = callSeed
        val check = step + 107
        callCounter = check % 128
        // With callSeed 1 the sum is 108, which is even, so the method returns the file.
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        val result = this.file
        step += 79
        callCounter = step % 128
        return result
    }

    /**
     * The companion holds all static state: the counters shared by every instance, the decoder
     * tables, and the key array that decryptString reads.
     */
    companion object {
        /**
         * initCipherKeys sets this during class initialization. decryptString reads it twice and
         * maps each entry through a reflected int-to-int method.
         */
        private var cipherKeys: IntArray? = null
        /**
         * decodeName, decodeReflectionName and decodeFieldName each read one of these delta tables
         * forward from a start position. hashCode also reads two of them directly.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * Only the low two bits are used: 37 and 3 is 1, so the round-method lookup passes 1 and 0
         * to decodeName.
         */
        private const val nameBytesSeed: Int = 37
        /**
         * decryptString writes decodeSeed from decodeCounter plus a constant, reduced % 128.
         */
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 1
        private val reflectionNameBytes: ByteArray = byteArrayOf()
        private const val reflectionNameSeed: Int = 229
        private val fieldNameBytes: ByteArray = byteArrayOf()
        private const val fieldNameSeed: Int = 193
        /**
         * Instance methods and factories alternate in writing these two fields. Each write is a
         * sum reduced % 128, so both stay in 0..127.
         */
        private var callCounter: Int = 0
        private var callSeed: Int = 1
        private var initCounter: Int = 0
        private var initSeed: Int = 1

        /**
         * This block runs once, when the companion is initialized, so cipherKeys is set before any
         * decryptString call.
         */
        init {
            initCipherKeys()
            // initSeed starts at 1, so the step is 124, which is even. initCounter becomes 124 and
            // initialization completes.
            val step = initSeed + 123
            initCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        private fun initCipherKeys() {
            cipherKeys = intArrayOf()
        }

        /**
         * create a new instance of [FileBinaryResource], if file is null return null
         */
        @JvmStatic
        fun createOrNull(file: File?): FileBinaryResource? {
            // With callSeed 1 the sum is 40, which is even, so creation goes ahead.
            val step = callSeed + 39
            callCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            // A null file gives null instead of throwing, which lets callers pass an optional
            // file.
            val resource = if (file != null) {
                FileBinaryResource(file)
            } else {
                null
            }
            val next = callSeed + 49
            callCounter = next % 128
            return resource
        }

        /**
         * create a new instance of [FileBinaryResource]
         */
        @JvmStatic
        fun create(file: File): FileBinaryResource {
            // With callCounter 0 the sum is 105, which is odd, so the resource is built.
            val step = callCounter + 105
            callSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return FileBinaryResource(file)
        }

        /**
         * This routine turns an int array into a string of outputLength chars. Each pair of ints
         * becomes four 16-bit chars, goes through Feistel-style rounds keyed by roundKeys, is
         * whitened with keys 16 and 17, and is written back as four chars. permuteKeys rearranges
         * roundKeys before and after each block, and the result is written to out[0].
         */
        @Throws(Throwable::class)
        @JvmStatic
        private fun decryptString(
            outputLength: Int,
            data: IntArray,
            out: Array<Any?>
        ) {
            val keyBlock = CipherState()
            val charKey = CharArray(4)
            // Two ints yield four chars, so output holds exactly data.size * 2 chars. data.size
            // must be even, and outputLength must not exceed that capacity.
            val output = CharArray(data.size * 2)
            // This first mapping pass serves only to set keyLength from its size.
            var keys: IntArray? = cipherKeys
            if (keys != null) {
                val length = keys.size
                val decodedKeys = IntArray(length)
                val step = decodeCounter + 55
                decodeSeed = step % 128
                for (i in 0 until length) {
                    val value = keys[i]
                    decodedKeys[i] = try {
                        val keyObj = arrayOf<Any?>(value)
                        var method = MemberRegistry.lookup(1463007313)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            // With a positive clock and a zero-length point, this gives id 43537,
                            // offset 745 and size 5.
                            val id = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 43536).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val offset = 745 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            val elapsedRealtime1 = SystemClock.elapsedRealtime()
                            val size = (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1) + 4
                            val seed: Byte = 0
                            method = MemberRegistry.resolve(
                                id, offset, size, -866113008, false,
                                decodeName(seed, seed.toInt(), seed.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *keyObj) as Int
                    } catch (e: Throwable) {
                        // This rethrows the reflected method's own exception instead of the
                        // InvocationTargetException wrapper.
                        throw e.cause ?: e
                    }
                }
                keys = decodedKeys
            }
            // keys is null only if cipherKeys is null, and in that case the !! throws.
            val keyLength = keys!!.size

            val roundKeys = IntArray(keyLength)
            // The second pass maps the same cipherKeys again, and its result becomes the round
            // keys.
            var sourceKeys: IntArray? = cipherKeys
            if (sourceKeys != null) {
                val length = sourceKeys.size
                val decodedKeys = IntArray(length)
                for (i in 0 until length) {
                    val value = sourceKeys[i]
                    decodedKeys[i] = try {
                        val keyObj = arrayOf<Any?>(value)
                        var method = MemberRegistry.lookup(1463007313)
                        if (method == null) {
                            // The empty-string searches return -1 and packed position 0 is a
                            // group, so this also gives id 43537, offset 745 and size 5.
                            val id = (TextUtils.lastIndexOf("", '0', 0, 0) + 43538).toChar()
                            val offset = ExpandableListView.getPackedPositionType(0L) + 745
                            val size = TextUtils.indexOf("", '0', 0) + 6
                            val seed: Byte = 0
                            method = MemberRegistry.resolve(
                                id, offset, size, -866113008, false,
                                decodeName(seed, seed.toInt(), seed.toShort()),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *keyObj) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = decodedKeys
            }
            // Both passes map the same cipherKeys, so keyLength matches sourceKeys and the copy
            // fills roundKeys exactly.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength)
            keyBlock.index = 0
            // Nothing in this method moves keyBlock.index. The loop depends on the reflected call
            // at the end of each block to advance it.
            while (keyBlock.index < data.size) {
                // Each int yields its high 16 bits and then its low 16 bits as chars. Rebuilding
                // left and right from those chars restores the original ints.
                charKey[0] = (data[keyBlock.index].ushr(16)).toChar()
                charKey[1] = data[keyBlock.index].toChar()
                charKey[2] =
                    (data[keyBlock.index + 1].ushr(16)).toChar()
                charKey[3] = data[keyBlock.index + 1].toChar()
                keyBlock.left = (charKey[0].code shl 16) + charKey[1].code
                keyBlock.right = (charKey[2].code shl 16) + charKey[3].code
                CipherState.permuteKeys(roundKeys)
                var temp = 0
                while (temp < 16) {
                    val step = decodeCounter + 101
                    decodeSeed = step % 128
                    if (step % 2 == 0) {
                        keyBlock.left = keyBlock.left xor roundKeys[temp]
                        val i = CipherState.mix(keyBlock.left)
                        val ret = try {
                            val keyObject = arrayOfNulls<Any>(4)
                            keyObject[3] = keyBlock
                            keyObject[2] = keyBlock
                            keyObject[1] = i
                            keyObject[0] = keyBlock
                            var method = MemberRegistry.lookup(-707510118)
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val id = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar()
                                val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 930
                                val size = 21 - (android.os.Process.myPid() shr 22)
                                val first = (nameBytesSeed and 3).toByte()
                                val second = (first - 1).toByte()
                                method = MemberRegistry.resolve(
                                    id, offset, size, 1317524187, false,
                                    decodeName(first, second.toInt(), second.toShort()),
                                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *keyObject) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        keyBlock.left = keyBlock.right
                        keyBlock.right = ret
                        temp += 55
                        continue
                    }
                    // Each round xors left with its round key and passes mix(left) plus the block
                    // to the reflected round method. It then moves right into left and puts the
                    // method's result into right.
                    keyBlock.left = keyBlock.left xor roundKeys[temp]
                    val i = CipherState.mix(keyBlock.left)
                    val ret = try {
                        val keyObject = arrayOfNulls<Any>(4)
                        keyObject[3] = keyBlock
                        keyObject[2] = keyBlock
                        keyObject[1] = i
                        keyObject[0] = keyBlock
                        var method = MemberRegistry.lookup(-707510118)
                        if (method == null) {
                            val id = KeyEvent.getDeadChar(0, 0).toChar()
                            val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 930
                            val size = TextUtils.getOffsetAfter("", 0) + 21
                            val first = (nameBytesSeed and 3).toByte()
                            val second = (first - 1).toByte()
                            method = MemberRegistry.resolve(
                                id, offset, size, 1317524187, false,
                                decodeName(first, second.toInt(), second.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *keyObject) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keyBlock.left = keyBlock.right
                    keyBlock.right = ret
                    temp++
                }
                // The swap undoes the exchange made by the last round. Whitening then uses
                // roundKeys[16] and [17], so roundKeys needs at least 18 entries.
                val tmp = keyBlock.left
                keyBlock.left = keyBlock.right
                keyBlock.right = tmp
                keyBlock.right = keyBlock.right xor roundKeys[16]
                keyBlock.left = keyBlock.left xor roundKeys[17]
                charKey[0] = (keyBlock.left.ushr(16)).toChar()
                charKey[1] = keyBlock.left.toChar()
                charKey[2] = (keyBlock.right.ushr(16)).toChar()
                charKey[3] = keyBlock.right.toChar()
                CipherState.permuteKeys(roundKeys)
                // The block at index k writes chars 2k to 2k+3, which correspond to the ints at k
                // and k+1. For the blocks not to overlap, index has to advance by 2.
                output[keyBlock.index * 2] = charKey[0]
                output[(keyBlock.index * 2) + 1] = charKey[1]
                output[(keyBlock.index * 2) + 2] = charKey[2]
                output[(keyBlock.index * 2) + 3] = charKey[3]
                try {
                    val arrayOfNulls = arrayOf<Any?>(keyBlock, keyBlock)
                    var method = MemberRegistry.lookup(2054529176)
                    if (method == null) {
                        val id = (TextUtils.indexOf("", '0', 0, 0) + 59055).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = MemberRegistry.resolve(
                            id,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 128,
                            TextUtils.indexOf("", '0', 0, 0) + 24, -517590311, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *arrayOfNulls)
                } catch (e: Throwable) {
                    // This surfaces the real failure of the per-block call instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // Only the first outputLength chars are kept, which trims the unused tail of the last
            // block.
            out[0] = String(output, 0, outputLength)
        }

        /**
         * This decoder builds bytes as a running sum. The first byte is third * 54 + 65, and each
         * later byte subtracts the next table byte and adds 2. The length is first * 26 + 5, and
         * reading starts at 8 - second * 4. For example, first 0 produces 5 bytes.
         */
        @JvmStatic
        private fun decodeFieldName(first: Int, second: Int, third: Short, out: Array<Any?>) {
            var position: Int = 8 - second * 4
            var value: Int = third * 54 + 65
            val size: Int = first * 26 + 5
            val source: ByteArray? = fieldNameBytes
            val result = ByteArray(size)
            var index = 0
            var delta: Int
            var finished = false

            // With a null table, nothing is emitted before the loop and delta starts as the start
            // position.
            if (source == null) {
                delta = position
            } else {
                result[index] = value.toByte()
                index++
                if (index == size) {
                    finished = true
                    delta = 0
                } else {
                    delta = source[position].toInt()
                }
            }

            while (!finished) {
                position++
                value = value + -delta + 2
                result[index] = value.toByte()
                index++
                if (index == size) {
                    break
                }
                delta = source!![position].toInt()
            }
            // Each byte becomes the char with the same unsigned value.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        @JvmStatic
        private fun decodeReflectionName(first: Short, second: Byte, third: Int, out: Array<Any?>) {
            // The length is 92 - third * 64, and the last index is one less. For example, third 1
            // gives 28 bytes with last index 27. Each step subtracts the next table byte and 8
            // from the running value.
            var value: Int = first * 19 + 82
            var position: Int = 95 - second * 91
            val source: ByteArray? = reflectionNameBytes
            val scaled = third * 64
            val result = ByteArray(92 - scaled)
            val lastIndex = 91 - scaled
            var index = 0

            // With a null table, the start value is shifted by the position and the position
            // advances before the loop.
            if (source == null) {
                value = value + -position - 8
                position++
            }

            while (true) {
                result[index] = value.toByte()
                if (index == lastIndex) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + -source!![position] - 8
                position++
            }
        }

        /**
         * The length is 1 - third * 4. Each later byte adds the next table byte to the running
         * value, starting from first + 110 at position 4 - second * 2. A third of 0, as every call
         * here passes, gives a single byte, so nameBytes is never read.
         */
        @JvmStatic
        private fun decodeName(first: Byte, second: Int, third: Short): String {
            val source: ByteArray? = nameBytes
            var value: Int = first + 110
            var position: Int = 4 - second * 2
            val scaled: Int = third * 4
            val result = ByteArray(1 - scaled)
            val lastIndex = 0 - scaled
            var index = 0

            // With a null table, value is replaced by the start position plus lastIndex, and
            // position moves on by one.
            if (source == null) {
                val previous = position
                position++
                value = previous + lastIndex
            }

            while (true) {
                result[index] = value.toByte()
                val nextIndex = index + 1
                // The check comes before the table read, so the last byte never reads past the
                // table.
                if (index == lastIndex) {
                    // Each byte becomes the char with the same unsigned value.
                    return String(result, Charsets.ISO_8859_1)
                }
                val delta = source!![position]
                position++
                value += delta
                index = nextIndex
            }
        }
    }
}
