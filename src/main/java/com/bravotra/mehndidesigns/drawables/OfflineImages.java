/*
 * Lists the 109 R.drawable values offline0 to offline108, each at the position matching its
 * number. ImageLists returns this list for any category it does not recognise, so it backs the
 * fallback grid and is by far the largest set.
 */
package com.bravotra.mehndidesigns.drawables;

import com.bravotra.mehndidesigns.R;

import java.util.ArrayList;

final class OfflineImages extends ArrayList<Integer> {
    /**
     * Each add passes an index equal to the current size, which makes it an append. A larger index
     * would throw IndexOutOfBoundsException; a smaller one would shift later entries up. These
     * calls run once per process, when ImageLists builds its static field.
     */
    OfflineImages() {
        // Position 0 is the first cell of a grid built from this list.
        add(0, R.drawable.offline0);
        add(1, R.drawable.offline1);
        add(2, R.drawable.offline2);
        add(3, R.drawable.offline3);
        add(4, R.drawable.offline4);
        add(5, R.drawable.offline5);
        add(6, R.drawable.offline6);
        add(7, R.drawable.offline7);
        add(8, R.drawable.offline8);
        add(9, R.drawable.offline9);
        add(10, R.drawable.offline10);
        add(11, R.drawable.offline11);
        add(12, R.drawable.offline12);
        add(13, R.drawable.offline13);
        add(14, R.drawable.offline14);
        add(15, R.drawable.offline15);
        add(16, R.drawable.offline16);
        add(17, R.drawable.offline17);
        add(18, R.drawable.offline18);
        add(19, R.drawable.offline19);
        add(20, R.drawable.offline20);
        add(21, R.drawable.offline21);
        add(22, R.drawable.offline22);
        add(23, R.drawable.offline23);
        add(24, R.drawable.offline24);
        add(25, R.drawable.offline25);
        add(26, R.drawable.offline26);
        add(27, R.drawable.offline27);
        add(28, R.drawable.offline28);
        add(29, R.drawable.offline29);
        add(30, R.drawable.offline30);
        add(31, R.drawable.offline31);
        add(32, R.drawable.offline32);
        add(33, R.drawable.offline33);
        add(34, R.drawable.offline34);
        add(35, R.drawable.offline35);
        add(36, R.drawable.offline36);
        add(37, R.drawable.offline37);
        add(38, R.drawable.offline38);
        add(39, R.drawable.offline39);
        add(40, R.drawable.offline40);
        add(41, R.drawable.offline41);
        add(42, R.drawable.offline42);
        add(43, R.drawable.offline43);
        add(44, R.drawable.offline44);
        add(45, R.drawable.offline45);
        add(46, R.drawable.offline46);
        add(47, R.drawable.offline47);
        add(48, R.drawable.offline48);
        add(49, R.drawable.offline49);
        // Inserting here with add(50, …) would push offline50 and every entry after it one
        // position later.
        add(50, R.drawable.offline50);
        add(51, R.drawable.offline51);
        add(52, R.drawable.offline52);
        add(53, R.drawable.offline53);
        add(54, R.drawable.offline54);
        add(55, R.drawable.offline55);
        add(56, R.drawable.offline56);
        add(57, R.drawable.offline57);
        add(58, R.drawable.offline58);
        add(59, R.drawable.offline59);
        add(60, R.drawable.offline60);
        // ArrayList accepts duplicates, so repeating a drawable value would show that image twice
        // in the grid.
        add(61, R.drawable.offline61);
        add(62, R.drawable.offline62);
        add(63, R.drawable.offline63);
        add(64, R.drawable.offline64);
        add(65, R.drawable.offline65);
        add(66, R.drawable.offline66);
        add(67, R.drawable.offline67);
        add(68, R.drawable.offline68);
        add(69, R.drawable.offline69);
        add(70, R.drawable.offline70);
        add(71, R.drawable.offline71);
        add(72, R.drawable.offline72);
        add(73, R.drawable.offline73);
        add(74, R.drawable.offline74);
        add(75, R.drawable.offline75);
        add(76, R.drawable.offline76);
        add(77, R.drawable.offline77);
        add(78, R.drawable.offline78);
        add(79, R.drawable.offline79);
        add(80, R.drawable.offline80);
        add(81, R.drawable.offline81);
        add(82, R.drawable.offline82);
        add(83, R.drawable.offline83);
        add(84, R.drawable.offline84);
        add(85, R.drawable.offline85);
        add(86, R.drawable.offline86);
        add(87, R.drawable.offline87);
        add(88, R.drawable.offline88);
        add(89, R.drawable.offline89);
        add(90, R.drawable.offline90);
        add(91, R.drawable.offline91);
        add(92, R.drawable.offline92);
        add(93, R.drawable.offline93);
        add(94, R.drawable.offline94);
        add(95, R.drawable.offline95);
        add(96, R.drawable.offline96);
        add(97, R.drawable.offline97);
        add(98, R.drawable.offline98);
        add(99, R.drawable.offline99);
        // Index and name stay equal past 100; a grid built on this list counts 109 cells after the
        // last call below.
        add(100, R.drawable.offline100);
        add(101, R.drawable.offline101);
        add(102, R.drawable.offline102);
        add(103, R.drawable.offline103);
        add(104, R.drawable.offline104);
        add(105, R.drawable.offline105);
        add(106, R.drawable.offline106);
        add(107, R.drawable.offline107);
        // Last entry; appending another needs index 109.
        add(108, R.drawable.offline108);
    }
}
