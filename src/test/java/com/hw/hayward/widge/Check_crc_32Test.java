/*
 * Checks the CRC-32 from Check_crc_32 against the standard check value, and the rule sendDatas
 * uses to cut data into numbered packets.
 */
package com.hw.hayward.widge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 写Flash的校验和分包规则
 */
@RunWith(RobolectricTestRunner.class)
public class Check_crc_32Test {

    /**
     * n bytes counting 0, 1, 2, … and wrapping every 256, so the tail bytes of a split can be
     * worked out.
     */
    private static List<Byte> bytes(int n) {
        List<Byte> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add((byte) i);
        }
        return list;
    }

    @Test
    public void crcSeededWithAllOnesIsTheStandardCrc32() {
        List<Byte> check = new ArrayList<>();
        for (byte b : "123456789".getBytes()) {
            check.add(b);
        }
        // 0xCBF43926 is the standard CRC-32 check value for the ASCII digits 123456789; an empty
        // list yields 0.
        assertEquals(0xCBF43926L, Check_crc_32.make_crc32(0xffffffffL, check));
        assertEquals(0L, Check_crc_32.make_crc32(0xffffffffL, new ArrayList<>()));
    }

    @Test
    public void packetsCarryTheirNumberAndOnlyTheLastIsShort() {
        // 48,305 bytes in chunks of 161 make 300 full packets plus one of 5, 301 in all.
        List<byte[]> packs = Check_crc_32.sendDatas(bytes(161 * 300 + 5), 161);
        assertEquals(301, packs.size());
        // Each packet is a 2-byte big-endian number followed by its data, so a full packet is 163
        // bytes.
        assertEquals(2 + 161, packs.get(299).length);
        byte[] last = packs.get(300);
        // The last packet is number 300 (0x012C) followed by bytes 48,300–48,304. Since 48,300 mod
        // 256 = 172, these wrap to 0xAC–0xB0.
        assertArrayEquals(new byte[]{0x01, 0x2C, (byte) 0xAC, (byte) 0xAD, (byte) 0xAE, (byte) 0xAF, (byte) 0xB0}, last);

        // 整包时不多出空包
        assertEquals(2, Check_crc_32.sendDatas(bytes(322), 161).size());
    }
}
