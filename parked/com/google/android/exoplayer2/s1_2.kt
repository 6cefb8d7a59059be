/*
 * Rebuilds a t1_2 from a Bundle by copying each stored entry into a t1_2.a_2 builder and handing
 * the finished builder to the t1_2 constructor. Text, byte-array, Uri and nested-Bundle entries
 * are read unconditionally, so a missing key leaves that builder field null. Int and boolean
 * entries are copied only when their key is present, so absent ones keep whatever the builder
 * already holds. The two nested entries under Q and R are rebuilt recursively through t2_2.b.b.
 * The companion helper is not used by this rebuild path.
 */
package com.google.android.exoplayer2

import android.net.Uri
import android.os.Bundle
import kotlin.jvm.internal.Intrinsics

/**
 * 从 Bundle 还原 t1_2 实例的创建器。
 */
class s1_2 : q_2.a_2 {

    override fun b(bundle: Bundle): q_2 {
        val builder = t1_2.a_2()
        builder.a = bundle.getCharSequence(t1_2.J)
        builder.b = bundle.getCharSequence(t1_2.K)
        builder.c = bundle.getCharSequence(t1_2.L)
        builder.d = bundle.getCharSequence(t1_2.M)
        builder.e = bundle.getCharSequence(t1_2.N)
        builder.f = bundle.getCharSequence(t1_2.O)
        builder.g = bundle.getCharSequence(t1_2.P)
        val byteArray = bundle.getByteArray(t1_2.S)
        // The containsKey guard is needed because getInt returns 0 for a missing key, which could
        // not be told apart from a stored 0; here an absent key yields null instead.
        val intValue: Int? = if (bundle.containsKey(t1_2.p0)) bundle.getInt(t1_2.p0) else null
        // The array is cloned so the builder holds its own copy rather than the instance stored in
        // the Bundle; a missing array stays null through the safe call.
        builder.j = byteArray?.clone()
        builder.k = intValue
        builder.l = bundle.getParcelable<Uri>(t1_2.T)
        builder.x = bundle.getCharSequence(t1_2.i0)
        builder.y = bundle.getCharSequence(t1_2.j0)
        builder.z = bundle.getCharSequence(t1_2.k0)
        builder.C = bundle.getCharSequence(t1_2.n0)
        builder.D = bundle.getCharSequence(t1_2.o0)
        builder.E = bundle.getCharSequence(t1_2.q0)
        builder.G = bundle.getBundle(t1_2.t0)
        // The key check and the null check together mean that h is set only when a real nested
        // Bundle is stored; a missing key or a non-Bundle value leaves h untouched.
        if (bundle.containsKey(t1_2.Q)) {
            val nested = bundle.getBundle(t1_2.Q)
            if (nested != null) {
                builder.h = t2_2.b.b(nested) as t2_2
            }
        }
        if (bundle.containsKey(t1_2.R)) {
            val nested = bundle.getBundle(t1_2.R)
            if (nested != null) {
                builder.i = t2_2.b.b(nested) as t2_2
            }
        }
        // From here on, each int or boolean is read only when its key exists, because getInt and
        // getBoolean would otherwise supply 0 or false and overwrite the builder's field.
        if (bundle.containsKey(t1_2.U)) {
            builder.m = bundle.getInt(t1_2.U)
        }
        if (bundle.containsKey(t1_2.V)) {
            builder.n = bundle.getInt(t1_2.V)
        }
        if (bundle.containsKey(t1_2.W)) {
            builder.o = bundle.getInt(t1_2.W)
        }
        if (bundle.containsKey(t1_2.s0)) {
            builder.p = bundle.getBoolean(t1_2.s0)
        }
        if (bundle.containsKey(t1_2.X)) {
            builder.q = bundle.getBoolean(t1_2.X)
        }
        if (bundle.containsKey(t1_2.Y)) {
            builder.r = bundle.getInt(t1_2.Y)
        }
        if (bundle.containsKey(t1_2.Z)) {
            builder.s = bundle.getInt(t1_2.Z)
        }
        if (bundle.containsKey(t1_2.e0)) {
            builder.t = bundle.getInt(t1_2.e0)
        }
        if (bundle.containsKey(t1_2.f0)) {
            builder.u = bundle.getInt(t1_2.f0)
        }
        if (bundle.containsKey(t1_2.g0)) {
            builder.v = bundle.getInt(t1_2.g0)
        }
        if (bundle.containsKey(t1_2.h0)) {
            builder.w = bundle.getInt(t1_2.h0)
        }
        if (bundle.containsKey(t1_2.l0)) {
            builder.A = bundle.getInt(t1_2.l0)
        }
        if (bundle.containsKey(t1_2.m0)) {
            builder.B = bundle.getInt(t1_2.m0)
        }
        if (bundle.containsKey(t1_2.r0)) {
            builder.F = bundle.getInt(t1_2.r0)
        }
        return t1_2(builder)
    }

    companion object {
        /**
         * 校验参数非空后返回序列的迭代器，参数名由调用方传入。
         */
        @JvmStatic
        fun a(
            sequence: Sequence<*>?,
            sequenceName: String,
            function: Function1<*, *>?,
            functionName: String
        ): Iterator<*> {
            // Each check throws using the name the caller passed, so by the time the !! below runs
            // the sequence is known to be non-null.
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }
    }
}
