/*
 * Keeps a Context and exposes it as a public Java field.
 */
package com.fentetix.common.ad

import android.content.Context

class StartHelper(@JvmField val context: Context)
