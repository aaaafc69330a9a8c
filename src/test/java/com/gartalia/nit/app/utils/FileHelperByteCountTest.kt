package com.gartalia.nit.app.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The file sizes that chat files and attachments show, in binary units. */
class FileHelperByteCountTest {

    @Test
    fun bytesShowInBinaryUnitsWithOneDecimal() {
        mapOf(
            0L to "0 B", 1023L to "1023 B", 1024L to "1.0 KiB", 1536L to "1.5 KiB",
            1_048_575L to "1.0 MiB", 1_048_576L to "1.0 MiB", 5L * 1024 * 1024 + 512 * 1024 to "5.5 MiB",
            3L * 1024 * 1024 * 1024 to "3.0 GiB", -2048L to "-2.0 KiB",
        ).forEach { (bytes, text) -> assertEquals("$bytes", text, FileHelper.humanReadableByteCountBin(bytes)) }
    }
}
