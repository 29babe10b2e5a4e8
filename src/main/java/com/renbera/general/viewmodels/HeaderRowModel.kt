/*
 * Holds an optional title and an optional integer icon value for a header row.
 */
package com.renbera.general.viewmodels

class HeaderRowModel(var title: String? = null, var iconDrawable: Int? = null);
