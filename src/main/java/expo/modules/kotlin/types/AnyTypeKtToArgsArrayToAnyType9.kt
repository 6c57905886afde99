/*
 * Stateless Function0 singleton: every invoke makes one Intrinsics.needClassReification call, then
 * hands back a null KType to its caller.
 */
package expo.modules.kotlin.types

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KType

/**
 * A function, which calls the Intrinsics marker and then returns null
 */
object `AnyTypeKt$toArgsArray$$inlined$toAnyType$9` : Function0<KType?> {
  override fun invoke(): KType? {
    Intrinsics.needClassReification()
    return null
  }
}
