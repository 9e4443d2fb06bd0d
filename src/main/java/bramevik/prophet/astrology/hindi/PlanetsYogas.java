package bramevik.prophet.astrology.hindi;

import java.util.ArrayList;
import java.util.List;

/**
 * Tests a chart for the classical yogas that Planets.GetYogaTable lists. Positions are the
 * PlntPos1 slots: 0 ascendant, 1 Sun, 2 Moon, 3 Mars, 4 Mercury, 5 Jupiter, 6 Venus, 7 Saturn,
 * 8 Rahu, 9 Kethu, in sidereal degrees. Signs are 0 Aries to 11 Pisces and houses 1-12 are whole
 * signs counted from the sign of a slot (the ascendant unless a rule says otherwise). Each check
 * method adds "number name" to the list for every yoga of it that holds.
 */
public class PlanetsYogas {

    private static final String[] NAME = new String[]{"ascendant", "Sun", "Moon", "Mars", "Mercury",
            "Jupiter", "Venus", "Saturn", "Rahu", "Kethu"};
    private static final String[] SIGN = new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    // slot of the lord of each sign, and the exaltation sign of each slot 1-7
    private static final int[] LORD = new int[]{3, 6, 4, 2, 1, 4, 6, 3, 5, 7, 7, 5};
    private static final int[] EXALT = new int[]{-1, 0, 1, 9, 5, 3, 11, 6};
    private final double[] Pos;
    /**
     * Bit p set for each benefic slot: Mercury, Jupiter, Venus, and the Moon while waxing. Every
     * other slot 1-9 is a malefic.
     */
    private final int Ben;
    private final List<String> Yogas = new ArrayList<String>();

    public PlanetsYogas(double[] positions) {
        Pos = positions;
        Ben = (1 << 4) | (1 << 5) | (1 << 6) | (Arc(2, 1) < 180 ? 1 << 2 : 0);
    }

    public List<String> GetYogaLIst() {
        return Yogas;
    }

    private void Add(int no, String name) {
        Yogas.add(no + " " + name);
    }

    // degrees from slot b forward to slot a, 0-360
    private double Arc(int a, int b) {
        return General.NormalizeDegree(Pos[a] - Pos[b]);
    }

    private int Sign(int slot) {
        return ((int) Math.floor(Pos[slot] / 30.0) % 12 + 12) % 12;
    }

    // house 1-12 of slot counted from the sign of slot 'from'
    private int House(int slot, int from) {
        return (Sign(slot) - Sign(from) + 12) % 12 + 1;
    }

    private int HouseSign(int h) {
        return (Sign(0) + h - 1) % 12;
    }

    private int HouseLord(int h) {
        return LORD[HouseSign(h)];
    }

    private static boolean Kendra(int h) {
        return h % 3 == 1;
    }

    private static boolean Trikona(int h) {
        return h == 1 || h == 5 || h == 9;
    }

    private static boolean Dusthana(int h) {
        return h == 6 || h == 8 || h == 12;
    }

    private static boolean Upachaya(int h) {
        return h == 3 || h == 6 || h == 10 || h == 11;
    }

    private boolean Own(int p) {
        return LORD[Sign(p)] == p;
    }

    private boolean Exalted(int p) {
        return Sign(p) == EXALT[p];
    }

    private boolean Strong(int p) {
        return Own(p) || Exalted(p);
    }

    private boolean Benefic(int p) {
        return (Ben >> p & 1) == 1;
    }

    // bits of the slots 1..last in house h counted from slot 'from'
    private int Mask(int h, int from, int last) {
        int m = 0;
        for (int p = 1; p <= last; p++) {
            if (House(p, from) == h) {
                m |= 1 << p;
            }
        }
        return m;
    }

    // occupied, and by benefics only (ben) or by malefics only
    private boolean Only(int m, boolean ben) {
        return m != 0 && (m & (ben ? ~Ben : Ben)) == 0;
    }

    // Parashari aspect of p on a sign: the 7th, plus Mars 4/8, Jupiter 5/9, Saturn 3/10
    private boolean Aspects(int p, int sign) {
        int d = (sign - Sign(p) + 12) % 12 + 1;
        return d == 7 || (p == 3 && (d == 4 || d == 8)) || (p == 5 && (d == 5 || d == 9))
                || (p == 7 && (d == 3 || d == 10));
    }

    // the lords of houses a and b, two planets, each in the other's house
    private boolean Exchange(int a, int b) {
        int La = HouseLord(a), Lb = HouseLord(b);
        return La != Lb && Sign(La) == HouseSign(b) && Sign(Lb) == HouseSign(a);
    }

    private static String Ord(int h) {
        return h + (h == 1 ? "st" : h == 2 ? "nd" : h == 3 ? "rd" : "th");
    }

    // bits of the houses the seven planets occupy, from the ascendant
    private int Occupied() {
        int m = 0;
        for (int p = 1; p <= 7; p++) {
            m |= 1 << House(p, 0);
        }
        return m;
    }

    // bits of count houses from start, step apart
    private static int Houses(int start, int count, int step) {
        int m = 0;
        for (int i = 0; i < count; i++) {
            m |= 1 << ((start - 1 + i * step) % 12 + 1);
        }
        return m;
    }

    // the seven planets fill exactly the given houses, each of them occupied
    private void Nabhasa(int no, String name, int houses) {
        if (Occupied() == houses) {
            Add(no, name);
        }
    }

    // every one of the seven planets in a sign of the kind: 0 movable, 1 fixed, 2 dual
    private void SignKind(int no, String name, int kind) {
        for (int p = 1; p <= 7; p++) {
            if (Sign(p) % 3 != kind) {
                return;
            }
        }
        Add(no, name);
    }

    public void Aashraya_RejjuYoga1() {
        SignKind(1, "Rajju Yoga", 0);
    }

    public void Aashraya_MusalYoga2() {
        SignKind(2, "Musala Yoga", 1);
    }

    public void Aashraya_NalaYoga3() {
        SignKind(3, "Nala Yoga", 2);
    }

    // three or more kendras occupied, by benefics only (ben) or malefics only, no kendra mixed
    private boolean KendrasBy(boolean ben) {
        int n = 0;
        for (int h = 1; h <= 10; h += 3) {
            int m = Mask(h, 0, 7);
            if (m != 0 && !Only(m, ben)) {
                return false;
            }
            n += m != 0 ? 1 : 0;
        }
        return n >= 3;
    }

    public void Dala_Maala4() {
        if (KendrasBy(true)) {
            Add(4, "Maala Yoga");
        }
    }

    public void Dala_Sarpa5() {
        if (KendrasBy(false)) {
            Add(5, "Sarpa Yoga");
        }
    }

    public void Aakriti_Shakata7() {
        Nabhasa(7, "Shakata Yoga", Houses(1, 2, 6));
    }

    public void Aakriti_Pakshi_Vihaga8() {
        Nabhasa(8, "Vihaga Yoga", Houses(4, 2, 6));
    }

    public void Aakriti_Shringataka9() {
        Nabhasa(9, "Shringataka Yoga", Houses(1, 3, 4));
    }

    public void Aakriti_Hala10() {
        Nabhasa(10, "Hala Yoga", Houses(2, 3, 4));
    }

    public void Aakriti_Hala11() {
        Nabhasa(11, "Hala Yoga", Houses(3, 3, 4));
    }

    public void Aakriti_Hala12() {
        Nabhasa(12, "Hala Yoga", Houses(4, 3, 4));
    }

    // every planet in a kendra: benefics on the 1-7 axis and malefics on 4-10 (ben), or the reverse
    private boolean Axes(boolean ben) {
        for (int p = 1; p <= 7; p++) {
            int h = House(p, 0);
            if (!Kendra(h) || (h == 1 || h == 7) != (Benefic(p) == ben)) {
                return false;
            }
        }
        return true;
    }

    public void Aakriti_Vajra13() {
        if (Axes(true)) {
            Add(13, "Vajra Yoga");
        }
    }

    public void Aakriti_Yava14() {
        if (Axes(false)) {
            Add(14, "Yava Yoga");
        }
    }

    public void Aakriti_Kamala15() {
        Nabhasa(15, "Kamala Yoga", Houses(1, 4, 3));
    }

    public void Aakriti_Vaapi16() {
        if (Occupied() == Houses(2, 4, 3) || Occupied() == Houses(3, 4, 3)) {
            Add(16, "Vaapi Yoga");
        }
    }

    public void Aakriti_Yoopa17() {
        Nabhasa(17, "Yoopa Yoga", Houses(1, 4, 1));
    }

    public void Aakriti_Shara18() {
        Nabhasa(18, "Shara Yoga", Houses(4, 4, 1));
    }

    public void Aakriti_Shakti19() {
        Nabhasa(19, "Shakti Yoga", Houses(7, 4, 1));
    }

    public void Aakriti_Danda20() {
        Nabhasa(20, "Danda Yoga", Houses(10, 4, 1));
    }

    public void Aakriti_Koota22() {
        Nabhasa(22, "Koota Yoga", Houses(4, 7, 1));
    }

    public void Aakriti_Chhatra23() {
        Nabhasa(23, "Chhatra Yoga", Houses(7, 7, 1));
    }

    public void Aakriti_Dhanush24() {
        Nabhasa(24, "Dhanush Yoga", Houses(10, 7, 1));
    }

    public void Aakriti_Chakra26() {
        Nabhasa(26, "Chakra Yoga", Houses(1, 6, 2));
    }

    public void Aakriti_Samudra27() {
        Nabhasa(27, "Samudra Yoga", Houses(2, 6, 2));
    }

    /**
     * By the number of signs the seven planets occupy: 7 Vallaki (28) down to 1 Gola (34).
     */
    public void Sankhya_Yoga28to34() {
        int m = 0;
        for (int p = 1; p <= 7; p++) {
            m |= 1 << Sign(p);
        }
        int n = Integer.bitCount(m);
        String[] names = {"Vallaki", "Daama", "Paasha", "Kedara", "Shoola", "Yuga", "Gola"};
        Add(35 - n, names[7 - n] + " Yoga");
    }

    /**
     * The planet in its own or exaltation sign in a kendra from the ascendant.
     */
    public void PanchaMahaPurusha(structure.PlanetsID planet, int number) {
        String[] names = {"Ruchaka", "Bhadra", "Hamsa", "Malavya", "Sasa"};
        int p = planet.ordinal() + 3;
        if (Strong(p) && Kendra(House(p, 0))) {
            Add(number, names[planet.ordinal()] + " Yoga");
        }
    }

    /**
     * Jupiter, not in Capricorn, in a kendra from the Moon (40-43 for the 1st, 4th, 7th, 10th) or
     * from the ascendant (44-47).
     */
    public void GagaKesari40_47() {
        if (Sign(5) == 9) { // debilitated in Capricorn
            return;
        }
        for (int i = 0; i < 2; i++) {
            int h = House(5, i == 0 ? 2 : 0);
            if (Kendra(h)) {
                Add(40 + 4 * i + h / 3, "Gaja Kesari Yoga (Jupiter " + Ord(h) + " from the " + NAME[2 - 2 * i] + ")");
            }
        }
    }

    public void Chandra_Adhi48() {
        for (int p = 4; p <= 6; p++) {
            int h = House(p, 2);
            if (h < 6 || h > 8) {
                return;
            }
        }
        Add(48, "Adhi Yoga");
    }

    // bit 1: one of Mars..Saturn in the 2nd from slot 'from'; bit 2: one in the 12th
    private int Sides(int from) {
        int s = 0;
        for (int p = 3; p <= 7; p++) {
            int h = House(p, from);
            s |= h == 2 ? 1 : h == 12 ? 2 : 0;
        }
        return s;
    }

    /**
     * Planets (not the Sun or the nodes) in the 2nd from the Moon: Sunapha (49), in the 12th:
     * Anapha (50), both: Durudhara (51), neither: Kemadruma (52), cancelled (53) when a planet is
     * in a kendra from the Moon. Moon with Mars: Chandra Mangala (54).
     */
    public void ChandraYoga49to54_Durudhara5234to5267() {
        int s = Sides(2);
        if (s > 0) {
            Add(48 + s, new String[]{"Sunapha", "Anapha", "Durudhara"}[s - 1] + " Yoga");
        } else {
            boolean kendra = false;
            for (int p = 1; p <= 7; p++) {
                kendra |= p != 2 && Kendra(House(p, 2));
            }
            Add(kendra ? 53 : 52, kendra ? "Kemadruma Yoga cancelled" : "Kemadruma Yoga");
        }
        if (Sign(3) == Sign(2)) {
            Add(54, "Chandra Mangala Yoga");
        }
    }

    // the lord of the sign of 'start', its dispositor, that one's dispositor and the lord of the
    // last one's navamsa each in a kendra or trikona from 'from', or exalted
    private boolean Kalpadruma(int start, int from) {
        int p = LORD[Sign(start)];
        for (int i = 0; i < 4; i++) {
            int h = House(p, from);
            if (!Kendra(h) && !Trikona(h) && !Exalted(p)) {
                return false;
            }
            p = i < 2 ? LORD[Sign(p)] : LORD[(int) (((Pos[p] % 360 + 360) % 360) * 9 / 30) % 12];
        }
        return true;
    }

    /**
     * Kalpadruma counted from the ascendant (slot 0, 63) or from the Moon (slot 2, 64).
     */
    public void ChandraKalpadruma63_64(int slot) {
        if (Kalpadruma(slot, slot)) {
            Add(slot == 0 ? 63 : 64, "Kalpadruma Yoga (from the " + NAME[slot] + ")");
        }
    }

    /**
     * Kalpadruma whose chain starts at the lord of the Moon's sign, counted from the ascendant.
     */
    public void ChandraKalpadruma66() {
        if (Kalpadruma(2, 0)) {
            Add(66, "Chandra Kalpadruma Yoga");
        }
    }

    // how many of Mercury, Jupiter, Venus are in upachayas from slot 'from'
    private int UpachayaBenefics(int from) {
        int n = 0;
        for (int p = 4; p <= 6; p++) {
            n += Upachaya(House(p, from)) ? 1 : 0;
        }
        return n;
    }

    public void Vasumna_Vasumati73() {
        if (UpachayaBenefics(0) == 3 || UpachayaBenefics(2) == 3) {
            Add(73, "Vasumati Yoga");
        }
    }

    /**
     * Benefics in upachayas from the Moon: three Uttama (74), two Madhya (75), one Adhama (76).
     * The Moon from the Sun in an apoklima: Varishtha (206), panaphara: Sama (207), kendra:
     * Adhama (208).
     */
    public void UttamadiYogaMadhya74to76_206to208() {
        int n = UpachayaBenefics(2);
        if (n > 0) {
            Add(77 - n, new String[]{"Adhama", "Madhya", "Uttama"}[n - 1] + " Yoga");
        }
        int k = (House(2, 1) - 1) % 3;
        Add(208 - k, new String[]{"Adhama", "Sama", "Varishtha"}[k] + " Yoga (Moon from the Sun)");
    }

    public void ShakataYoga79() {
        if (Dusthana(House(2, 5)) && !Kendra(House(2, 0))) {
            Add(79, "Shakata Yoga (Moon from Jupiter)");
        }
    }

    /**
     * Planets (not the Moon or the nodes) in the 2nd from the Sun: Vesi (80), in the 12th: Vasi
     * (81), both: Ubhayachari (83).
     */
    public void RaviVeshi_UbhayChariYoga80_81_83() {
        int s = Sides(1);
        if (s > 0) {
            Add(s == 3 ? 83 : 79 + s, new String[]{"Vesi", "Vasi", "Ubhayachari"}[s - 1] + " Yoga");
        }
    }

    /**
     * A benefic in the 10th from the ascendant or the Moon: Amala (84); the ascendant between
     * benefics in the 2nd and 12th: Shubha Kartari (85); benefics only in the ascendant: Shubha (87).
     */
    public void AmalaKirti_KartariShubha84_85_87() {
        if (((Mask(10, 0, 9) | Mask(10, 2, 9)) & Ben) != 0) {
            Add(84, "Amala Yoga");
        }
        if (Only(Mask(2, 0, 9), true) && Only(Mask(12, 0, 9), true)) {
            Add(85, "Shubha Kartari Yoga");
        }
        if (Only(Mask(1, 0, 9), true)) {
            Add(87, "Shubha Yoga");
        }
    }

    public void KartariYogaPaapa86() {
        if (Only(Mask(2, 0, 9), false) && Only(Mask(12, 0, 9), false)) {
            Add(86, "Papa Kartari Yoga");
        }
    }

    /**
     * Benefics only in the kendras, the 6th and 8th empty or with benefics only (88); the lords
     * of the ascendant and the 12th in kendras from each other (89).
     */
    public void ParvataYoga88_89() {
        boolean ok = false;
        for (int h = 1; h <= 10; h += 3) {
            int m = Mask(h, 0, 9);
            if (m != 0 && !Only(m, true)) {
                ok = false;
                break;
            }
            ok |= m != 0;
        }
        for (int h = 6; h <= 8; h += 2) {
            ok &= Mask(h, 0, 9) == 0 || Only(Mask(h, 0, 9), true);
        }
        if (ok) {
            Add(88, "Parvata Yoga");
        }
        int L1 = HouseLord(1), L12 = HouseLord(12);
        if (L1 != L12 && Kendra(House(L1, L12))) {
            Add(89, "Parvata Yoga (lords of the 1st and 12th)");
        }
    }

    /**
     * Chamara: the ascendant lord exalted in a kendra and aspected by Jupiter (92); two benefics
     * together in the 1st, 7th, 9th or 10th (93). Shankha: the lords of the 5th and 6th in kendras
     * from each other, the ascendant lord strong (94); the lords of the 1st and 10th in movable
     * signs, the 9th lord strong (95). Strong: in its own or exaltation sign.
     */
    public void Chamara_ShankhaYogam92to95() {
        int L1 = HouseLord(1);
        if (Exalted(L1) && Kendra(House(L1, 0)) && Aspects(5, Sign(L1))) {
            Add(92, "Chamara Yoga");
        }
        for (int h : new int[]{1, 7, 9, 10}) {
            if (Integer.bitCount(Mask(h, 0, 7) & Ben) >= 2) {
                Add(93, "Chamara Yoga (two benefics in the " + Ord(h) + ")");
                break;
            }
        }
        int L5 = HouseLord(5), L6 = HouseLord(6);
        if (L5 != L6 && Kendra(House(L5, L6)) && Strong(L1)) {
            Add(94, "Shankha Yoga");
        }
        if (Sign(L1) % 3 == 0 && Sign(HouseLord(10)) % 3 == 0 && Strong(HouseLord(9))) {
            Add(95, "Shankha Yoga (lords of the 1st and 10th in movable signs)");
        }
    }

    public void Khadga_Yoga98() {
        int h = House(HouseLord(1), 0);
        if (Exchange(2, 9) && (Kendra(h) || Trikona(h))) {
            Add(98, "Khadga Yoga");
        }
    }

    /**
     * Mercury, Jupiter and Venus in kendras, trikonas or the 2nd; Jupiter in its own or
     * exaltation sign or a sign of its friends the Sun, Moon and Mars.
     */
    public void SaraswatiYoga118() {
        for (int p = 4; p <= 6; p++) {
            int h = House(p, 0);
            if (!Kendra(h) && !Trikona(h) && h != 2) {
                return;
            }
        }
        if (LORD[Sign(5)] == 5 || LORD[Sign(5)] <= 3) {
            Add(118, "Saraswati Yoga");
        }
    }

    public void ShrinathaYoga120() {
        int L9 = HouseLord(9), L10 = HouseLord(10);
        if (House(HouseLord(7), 0) == 10 && Exalted(L10) && L9 != L10 && Sign(L9) == Sign(L10)) {
            Add(120, "Shrinatha Yoga");
        }
    }

    // a benefic in each of the houses h counted from slot 'from'
    private boolean BeneficsIn(int from, int... houses) {
        for (int h : houses) {
            if ((Mask(h, from, 9) & Ben) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Benefics in the 2nd, 12th and 8th from the 2nd lord: Hari (121); in the 4th, 9th and 8th
     * from the 7th lord: Hara (122); in the 4th, 10th and 11th from the ascendant lord: Brahma (123).
     */
    public void HariHaraBrahmaYoga121_123() {
        if (BeneficsIn(HouseLord(2), 2, 12, 8)) {
            Add(121, "Hari Yoga");
        }
        if (BeneficsIn(HouseLord(7), 4, 9, 8)) {
            Add(122, "Hara Yoga");
        }
        if (BeneficsIn(HouseLord(1), 4, 10, 11)) {
            Add(123, "Brahma Yoga");
        }
    }

    public void IndraYoga124() {
        if (Exchange(5, 11) && House(2, 0) == 5) {
            Add(124, "Indra Yoga");
        }
    }

    /**
     * Jupiter in the ascendant, the Moon in a kendra, Rahu 2nd from the Moon, the Sun and Mars in
     * the 3rd.
     */
    public void BuddhaYoga125() {
        if (House(5, 0) == 1 && Kendra(House(2, 0)) && House(8, 2) == 2 && House(1, 0) == 3 && House(3, 0) == 3) {
            Add(125, "Buddha Yoga");
        }
    }

    public void SimhasanaYoga126() {
        Nabhasa(126, "Simhasana Yoga", Houses(2, 2, 4) | Houses(8, 2, 4));
    }

    public void DhwajaYoga127() {
        if (Only(Mask(8, 0, 7), false) && Only(Mask(1, 0, 7), true)) {
            Add(127, "Dhwaja Yoga");
        }
    }

    public void HamsaYoga128() {
        Nabhasa(128, "Hamsa Yoga (planets in the 1st, 5th, 7th and 9th)", Houses(1, 3, 4) | 1 << 7);
    }

    /**
     * The malefics all in the 3rd, 6th and 11th, the benefics all in kendras and trikonas.
     */
    public void KarikaYoga129() {
        for (int p = 1; p <= 7; p++) {
            int h = House(p, 0);
            if (Benefic(p) ? (!Kendra(h) && !Trikona(h)) : (h != 3 && h != 6 && h != 11)) {
                return;
            }
        }
        Add(129, "Karika Yoga");
    }

    // all of the seven planets that are benefics (ben) or malefics in kendras
    private boolean AllInKendras(boolean ben) {
        for (int p = 1; p <= 7; p++) {
            if (Benefic(p) == ben && !Kendra(House(p, 0))) {
                return false;
            }
        }
        return true;
    }

    public void AmaraYoga130() {
        if (AllInKendras(false)) {
            Add(130, "Amara Yoga (malefics in kendras)");
        }
    }

    public void AmaraYoga131() {
        if (AllInKendras(true)) {
            Add(131, "Amara Yoga (benefics in kendras)");
        }
    }

    /**
     * The Sun and the Moon in one sign with Rahu or Kethu: a birth at an eclipse.
     */
    public void MahapatakaYoga132() {
        if (Sign(1) == Sign(2) && (Sign(2) == Sign(8) || Sign(2) == Sign(9))) {
            Add(132, "Mahapataka Yoga");
        }
    }

    /**
     * The lord of a kendra and the lord of the 5th or 9th, two planets, in one sign.
     */
    public void RajaYoga133() {
        for (int k = 1; k <= 10; k += 3) {
            for (int t = 5; t <= 9; t += 4) {
                int Lk = HouseLord(k), Lt = HouseLord(t);
                if (Lk != Lt && Sign(Lk) == Sign(Lt)) {
                    Add(133, "Raja Yoga (lords of the " + Ord(k) + " and " + Ord(t) + ")");
                    return;
                }
            }
        }
    }

    /**
     * The lord of the 6th (Harsha 151), 8th (Sarala 152) or 12th (Vimala 153) in a dusthana.
     */
    public void ViparithaRaja151to153() {
        String[] names = {"Harsha", "Sarala", "Vimala"};
        for (int i = 0; i < 3; i++) {
            if (Dusthana(House(HouseLord(new int[]{6, 8, 12}[i]), 0))) {
                Add(151 + i, "Viparitha Raja Yoga (" + names[i] + ")");
            }
        }
    }

    /**
     * 154-160: Sun..Saturn in its own sign in the 5th with the listed planets in the 11th.
     * 161-167: Sun..Saturn in its own sign in the ascendant, each listed planet in the ascendant
     * or aspecting it. 168-171: the lords of the 2nd and 11th, 2nd and 5th, 2nd and 9th, 5th and
     * 11th, two planets, in one sign.
     */
    public void DhanaYoga154to171() {
        int[][] in11 = {{2, 5, 7}, {7}, {6}, {2, 3, 5}, {2, 3}, {3}, {1, 2}};
        int[][] withLagna = {{3, 5}, {3, 5}, {4, 6, 7}, {5, 7}, {3, 4}, {4, 7}, {3, 5}};
        for (int i = 0; i < 14; i++) {
            int p = i % 7 + 1;
            boolean ok = Own(p) && House(p, 0) == (i < 7 ? 5 : 1);
            for (int q : (i < 7 ? in11 : withLagna)[i % 7]) {
                ok &= i < 7 ? House(q, 0) == 11 : Sign(q) == Sign(0) || Aspects(q, Sign(0));
            }
            if (ok) {
                Add(154 + i, "Dhana Yoga (" + NAME[p] + " in own sign in the " + (i < 7 ? "5th" : "ascendant") + ")");
            }
        }
        int[][] pairs = {{2, 11}, {2, 5}, {2, 9}, {5, 11}};
        for (int i = 0; i < 4; i++) {
            int La = HouseLord(pairs[i][0]), Lb = HouseLord(pairs[i][1]);
            if (La != Lb && Sign(La) == Sign(Lb)) {
                Add(168 + i, "Dhana Yoga (lords of the " + Ord(pairs[i][0]) + " and " + Ord(pairs[i][1]) + ")");
            }
        }
    }

    /**
     * An exchange of signs between the lords of two of the 1st, 2nd, 4th, 5th, 7th, 9th, 10th and
     * 11th; numbered by the lower house: 1st 173, 2nd 174, 4th 175, 5th 176, 7th 177, 9th 178,
     * 10th 179.
     */
    public void MahaParivartanaYoga173to179() {
        int[] good = {1, 2, 4, 5, 7, 9, 10, 11};
        for (int i = 0; i < 7; i++) {
            for (int j = i + 1; j < 8; j++) {
                if (Exchange(good[i], good[j])) {
                    Add(173 + i, "Maha Parivartana Yoga (lords of the " + Ord(good[i]) + " and " + Ord(good[j]) + ")");
                }
            }
        }
    }

    /**
     * All seven planets on one side of the Rahu-Kethu axis; 212.1-212.12 by Rahu's house.
     */
    public void AnantKalsarpa212_1to212_12() {
        String[] names = {"Ananta", "Kulika", "Vasuki", "Shankhapala", "Padma", "Mahapadma", "Takshaka",
                "Karkotaka", "Shankhachuda", "Ghataka", "Vishadhara", "Sheshanaga"};
        int side = 0;
        for (int p = 1; p <= 7; p++) {
            side |= Arc(p, 8) < Arc(9, 8) ? 1 : 2;
        }
        if (side != 3) {
            int h = House(8, 0);
            Yogas.add("212." + h + " " + names[h - 1] + " Kalasarpa Yoga");
        }
    }

    /**
     * Two or more of the seven planets in one sign, one line per sign.
     */
    public void PlanetConjuctYoga() {
        String[] names = {"Dwi", "Tri", "Chatur", "Pancha", "Shad", "Sapta"};
        for (int s = 0; s < 12; s++) {
            String list = "";
            int n = 0;
            for (int p = 1; p <= 7; p++) {
                if (Sign(p) == s) {
                    list += (n++ == 0 ? "" : ", ") + NAME[p];
                }
            }
            if (n >= 2) {
                Yogas.add(names[n - 2] + "graha Yoga (" + list + " in " + SIGN[s] + ")");
            }
        }
    }
}
