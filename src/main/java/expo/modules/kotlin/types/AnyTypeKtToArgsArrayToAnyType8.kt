/*
 * Singleton Function0 supplier with no fields, so each invoke runs Intrinsics.needClassReification
 * once and yields a null KType.
 */
package expo.modules.kotlin.types

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KType

/**
 * A function, which calls the Intrinsics marker and then returns null
 */
object `AnyTypeKt$toArgsArray$$inlined$toAnyType$8` : Function0<KType?> {
  override fun invoke(): KType? {
    Intrinsics.needClassReification()
    return null
  }
}
