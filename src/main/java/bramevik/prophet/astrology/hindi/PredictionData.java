/*
 * Turns underscore-separated numeric keys into English prediction sentences by indexing fixed text
 * tables; nothing here changes after class loading, so both lookups depend only on their key.
 * GetGeneralData reads three numbers and either returns a rising-sign text whole or builds a
 * placement sentence from five tables, with body and gift looked up by the first number and chart,
 * ordinal and house by the other two less one. GetDasaData is static and reads two numbers,
 * choosing among an opening line, a whole major-period text and a sentence built from the Lords
 * and Themes pair. The remaining instance tables are indexed from 0 and hold one text per star,
 * lunar day, karana, yoga, weekday and lagna.
 */
package bramevik.prophet.astrology.hindi;

/**
 * Prediction texts read by Planets.PradictionTable, PradictionTable2 and
 * GetDasaTableWithPrediction.
 */
public class PredictionData {

    /**
     * Body named by each key prefix of Planets.GetFielValueString. Prefixes 0, 1 and 9-11 are
     * not asked for; prefix 1 is read as the ascendant's sign.
     */
    private static final String[] Bodies = new String[]{"", "", "the Sun", "Mercury", "Venus", "Mars",
            "Jupiter", "Saturn", "the Moon", "", "", "", "Neptune"};
    /**
     * Kept parallel to Bodies: the same prefix gives the body and what it brings, and the blanks
     * sit at the same positions, so prefix 7 gives "Saturn" with "discipline and patience".
     */
    private static final String[] Gifts = new String[]{"", "", "authority and vitality",
            "intellect and speech", "love, comfort and taste", "energy and courage", "wisdom and growth",
            "discipline and patience", "feelings and peace of mind", "", "", "", "imagination and ideals"};
    /**
     * Chart of key variants 1-4: rasi, drekkana, saptamsa and navamsa columns of SVargas.
     */
    private static final String[] Charts = new String[]{"In the birth chart", "In the drekkana",
            "In the saptamsa", "In the navamsa"};
    /**
     * Indexed by house number minus 1, in step with Houses, so house 1 reads "1st" and house 12
     * reads "12th".
     */
    private static final String[] Ordinals = new String[]{"1st", "2nd", "3rd", "4th", "5th", "6th",
            "7th", "8th", "9th", "10th", "11th", "12th"};
    /**
     * Twelve house meanings indexed by house number minus 1; house 7 gives "marriage and
     * partnerships".
     */
    private static final String[] Houses = new String[]{"body, health and self-confidence",
            "wealth, speech and family", "courage, siblings and short journeys",
            "home, mother, vehicles and comfort", "children, intellect and creative work",
            "service and the overcoming of debts, illness and rivals", "marriage and partnerships",
            "longevity, hidden matters and sudden events", "fortune, father and faith",
            "career, status and public work", "gains, friends and wishes fulfilled",
            "expenses, distant lands and spiritual release"};
    /**
     * Indexed by sign number minus 1, Aries for sign 1 through Pisces for sign 12, and returned
     * whole for a prefix-1 key.
     */
    private static final String[] Rising = new String[]{
            "Aries rising gives a lean, active build and a bold, impatient, pioneering nature.",
            "Taurus rising gives a sturdy, pleasant look and a calm, steady, pleasure-loving nature.",
            "Gemini rising gives a tall, lively look and a quick, witty, restless nature.",
            "Cancer rising gives a soft, round face and a caring, sensitive, home-loving nature.",
            "Leo rising gives a broad, commanding presence and a proud, generous, confident nature.",
            "Virgo rising gives a neat, youthful look and a careful, modest, analytical nature.",
            "Libra rising gives a graceful, well-formed look and a fair, charming, sociable nature.",
            "Scorpio rising gives a strong build, piercing eyes and an intense, secretive, determined nature.",
            "Sagittarius rising gives a tall, open look and a frank, cheerful, freedom-loving nature.",
            "Capricorn rising gives a lean, serious look and a patient, practical, ambitious nature.",
            "Aquarius rising gives a tall, distinct look and an independent, humane, inventive nature.",
            "Pisces rising gives soft, dreamy eyes and a gentle, kind, imaginative nature."};

    /**
     * Dasa lord of key numbers 1-9 as built from Planets' DSerial.
     */
    private static final String[] Lords = new String[]{"Sun", "Moon", "Mars", "Rahu", "Jupiter",
            "Saturn", "Mercury", "Ketu", "Venus"};
    /**
     * Kept parallel to Lords, so index 6 pairs Mercury with "trade, study and communication"; only
     * the sub-period sentences read it.
     */
    private static final String[] Themes = new String[]{"status and authority",
            "feelings, home and public contact", "energy, land and disputes",
            "ambition, foreign links and sudden change", "growth, learning and good counsel",
            "hard work, delays and lasting results", "trade, study and communication",
            "detachment, losses and inner search", "comfort, love and luxury"};
    /**
     * Kept parallel to Lords and returned whole for a major-period key, so "5_10" yields the fifth
     * text, Jupiter's.
     */
    private static final String[] MahaTexts = new String[]{
            "Brings recognition and dealings with those in power; guard against pride and strain on the heart.",
            "Brings a sensitive, changeful time centred on home, mother and the public; the mind seeks comfort.",
            "Brings drive, property matters and contests; success comes through effort, but tempers run hot.",
            "Brings ambition, travel and unusual gains; events turn suddenly and clear judgement is needed.",
            "Brings growth, learning, children and wise guidance; faith and fortune expand.",
            "Brings slow, steady work, responsibility and delays; patient effort builds lasting results.",
            "Brings study, trade, writing and new contacts; the mind is busy and adaptable.",
            "Brings detachment, sudden losses and a turn to spiritual search; worldly ties loosen.",
            "Brings comfort, love, art and pleasant possessions; relations and marriage come to the fore."};

    /**
     * Twenty-seven stars in order from Ashwini at index 0 to Revati at index 26.
     */
    String[] StarData = new String[]{
            "Ashwini: quick, healing and eager to start new things.",
            "Bharani: strong-willed and able to carry heavy burdens.",
            "Krittika: sharp, proud and cutting through falsehood.",
            "Rohini: charming, creative and fond of comfort.",
            "Mrigashira: curious, gentle and always searching.",
            "Ardra: intense and thoughtful, growing through storms.",
            "Punarvasu: kind and hopeful, recovering well from setbacks.",
            "Pushya: nurturing, dutiful and widely trusted.",
            "Ashlesha: shrewd and persuasive, with deep insight.",
            "Magha: dignified and devoted to family and tradition.",
            "Purva Phalguni: warm, pleasure-loving and generous.",
            "Uttara Phalguni: helpful, reliable and loyal in friendship.",
            "Hasta: skilful with the hands, clever and resourceful.",
            "Chitra: artistic and attractive, with an eye for design.",
            "Swati: independent and adaptable, with a gift for trade.",
            "Vishakha: ambitious and single-minded about goals.",
            "Anuradha: devoted and friendly, succeeding far from home.",
            "Jyeshtha: protective, capable and fond of leading.",
            "Mula: searching for roots and the truth of things.",
            "Purva Ashadha: confident and persuasive, hard to defeat.",
            "Uttara Ashadha: upright and patient, winning in the end.",
            "Shravana: a good listener, learned and well-spoken.",
            "Dhanishta: musical, prosperous and generous.",
            "Shatabhisha: secretive and scientific, a healer by nature.",
            "Purva Bhadrapada: idealistic and intense, with a serious mind.",
            "Uttara Bhadrapada: calm and wise, with great self-control.",
            "Revati: gentle and kind, a guide and protector of others."};
    /**
     * Thirty lunar days: fifteen of the bright half ending with Purnima at index 14, then fifteen
     * of the dark half ending with Amavasya at index 29.
     */
    String[] ThithiData = new String[]{
            "Shukla Pratipada: good for new beginnings and fresh effort.",
            "Shukla Dwitiya: favours building, buying and lasting works.",
            "Shukla Tritiya: brings grace, art and success in celebrations.",
            "Shukla Chaturthi: brings obstacles that sharp effort removes.",
            "Shukla Panchami: favours learning, healing and wisdom.",
            "Shukla Shashthi: favours friendship, courage and fame.",
            "Shukla Saptami: favours travel, movement and trade.",
            "Shukla Ashtami: brings a fighting spirit and hard victories.",
            "Shukla Navami: bold, but prone to conflict and haste.",
            "Shukla Dashami: favours virtue, dignity and good deeds.",
            "Shukla Ekadashi: favours faith, fasting and devotion.",
            "Shukla Dwadashi: favours charity and religious duties.",
            "Shukla Trayodashi: favours friendship, joy and beauty.",
            "Shukla Chaturdashi: brings fierce strength and boldness.",
            "Purnima: the full Moon gives fullness, emotion and prosperity.",
            "Krishna Pratipada: a quiet start, good for finishing tasks.",
            "Krishna Dwitiya: favours steady, patient work.",
            "Krishna Tritiya: favours care of health and family.",
            "Krishna Chaturthi: brings hurdles that call for caution.",
            "Krishna Panchami: favours study of deep and hidden things.",
            "Krishna Shashthi: favours courage against rivals.",
            "Krishna Saptami: favours journeys and practical work.",
            "Krishna Ashtami: brings struggle, resolve and self-defence.",
            "Krishna Navami: brings strain; avoid quarrels and haste.",
            "Krishna Dashami: favours duty, service and good deeds.",
            "Krishna Ekadashi: favours fasting, prayer and restraint.",
            "Krishna Dwadashi: favours charity and settling debts.",
            "Krishna Trayodashi: favours letting go and inner work.",
            "Krishna Chaturdashi: a fierce day that needs care.",
            "Amavasya: the new Moon favours rest, reflection and prayer to ancestors."};
    /**
     * Karana of index T_R_P/T_R_P1 value minus 1: seven moving karanas, then the four fixed ones.
     */
    String[] KaranamData = new String[]{
            "Bava: strong, steady and fond of good works.",
            "Balava: learned, religious and respected.",
            "Kaulava: friendly and loving, loyal to companions.",
            "Taitila: well-off, attractive and fond of comfort.",
            "Gara: hard-working, good with land and farming.",
            "Vanija: clever in trade and skilled at bargaining.",
            "Vishti: bold and restless; good work needs care.",
            "Shakuni: shrewd and far-sighted, a good adviser.",
            "Chatushpada: patient and dutiful, fond of animals.",
            "Naga: strong-willed and fearless, but stubborn.",
            "Kimstughna: lucky and helpful, fond of good deeds."};
    /**
     * Twenty-seven yogas in order from Vishkambha at index 0 to Vaidhriti at index 26.
     */
    String[] NitYogaData = new String[]{
            "Vishkambha: wins over rivals and gains property.",
            "Priti: loved by others and fond of pleasure.",
            "Ayushman: healthy and long-lived.",
            "Saubhagya: fortunate and comfortable in life.",
            "Shobhana: handsome, bright and fond of beauty.",
            "Atiganda: faces obstacles but becomes strong.",
            "Sukarma: does good deeds and earns respect.",
            "Dhriti: patient and steadfast, enjoying others' wealth.",
            "Shula: quick-tempered, must avoid quarrels.",
            "Ganda: faces knots and troubles, needs care.",
            "Vriddhi: grows steadily in wealth and wisdom.",
            "Dhruva: firm-minded, stable and long-lasting success.",
            "Vyaghata: harsh at times, should guard speech.",
            "Harshana: cheerful, clever and joyful.",
            "Vajra: strong and forceful, wealthy in time.",
            "Siddhi: skilled and successful in undertakings.",
            "Vyatipata: unpredictable, needs caution in dealings.",
            "Variyana: fond of comfort, ease and luxury.",
            "Parigha: meets obstacles, overcomes by patience.",
            "Shiva: peaceful, learned and respected.",
            "Siddha: accomplished and devoted to good causes.",
            "Sadhya: disciplined, achieving goals by effort.",
            "Shubha: auspicious, bright and prosperous.",
            "Shukla: pure-hearted and honest.",
            "Brahma: wise, truthful and learned.",
            "Indra: a leader, with power and comfort.",
            "Vaidhriti: restless, needs calm and care."};
    /**
     * Sunday at index 0 through Saturday at index 6, the same order as Calendar's DAY_OF_WEEK
     * values 1 to 7.
     */
    String[] WeekData = new String[]{
            "Sunday: ruled by the Sun; proud, energetic and a natural leader.",
            "Monday: ruled by the Moon; gentle, emotional and well-liked.",
            "Tuesday: ruled by Mars; brave, active and quick to act.",
            "Wednesday: ruled by Mercury; clever, talkative and good at trade.",
            "Thursday: ruled by Jupiter; wise, religious and respected.",
            "Friday: ruled by Venus; charming, artistic and fond of comfort.",
            "Saturday: ruled by Saturn; patient, serious and hard-working."};
    /**
     * Twelve lagna texts in the same sign order as Rising, Aries at index 0.
     */
    String[] LgnaData = new String[]{
            "Aries lagna: success through initiative and leadership; check haste and anger.",
            "Taurus lagna: steady gains, love of comfort; wealth grows slowly but surely.",
            "Gemini lagna: success through learning, talk and trade; a restless mind.",
            "Cancer lagna: attached to home and family; fortunes rise and fall like the tide.",
            "Leo lagna: born to lead, generous and proud; honour matters most.",
            "Virgo lagna: success through skill, service and care for detail.",
            "Libra lagna: success through partnership, balance and diplomacy.",
            "Scorpio lagna: deep, determined and secretive; rises through hardship.",
            "Sagittarius lagna: honest and lucky, drawn to learning, travel and faith.",
            "Capricorn lagna: slow but sure rise through hard work and duty.",
            "Aquarius lagna: independent and humane; success through groups and new ideas.",
            "Pisces lagna: kind and intuitive, drawn to spiritual and artistic paths."};

    /**
     * Key "prefix_variant_house" from Planets.GetFielValueString, or "1_1_sign" for the
     * ascendant's sign 1-12.
     */
    String GetGeneralData(String key) {
        // At least three parts are needed or reading Parts[2] throws
        // ArrayIndexOutOfBoundsException; parts after the third are ignored, and a non-numeric
        // part throws NumberFormatException.
        String[] Parts = key.split("_");
        // Used directly as an index into Bodies and Gifts, not less one, so values above 12 throw;
        // the listed blank entries leave an empty name and gift in the sentence.
        int Prefix = Integer.parseInt(Parts[0]);
        // Must still parse as a number for the ascendant key, though that path never reads it.
        int Var = Integer.parseInt(Parts[1]);
        // House 1-12, or sign 1-12 for the ascendant key; 0 or 13 falls outside the twelve-entry
        // tables and throws.
        int No = Integer.parseInt(Parts[2]);
        // Tested before Charts is indexed, so the ascendant key never depends on its variant;
        // "1_1_5" returns Rising[4], the Leo text.
        if (Prefix == 1) {
            return Rising[No - 1];
        }
        // Worked key "7_4_10": Charts[3], Bodies[7], Ordinals[9], Gifts[7] and Houses[9] give "In
        // the navamsa, Saturn sits in the 10th house, bringing its discipline and patience to
        // career, status and public work."
        return Charts[Var - 1] + ", " + Bodies[Prefix] + " sits in the " + Ordinals[No - 1]
                + " house, bringing its " + Gifts[Prefix] + " to " + Houses[No - 1] + ".";
    }

    /**
     * Key "20_20" for the opening line, "d_10" for maha dasa d, "d_e" for sub-period e of d.
     */
    static String GetDasaData(String key) {
        // Two parts are needed; any further parts are ignored.
        String[] Parts = key.split("_");
        // A major-period lord 1-9, or 20 for the opening line.
        int D = Integer.parseInt(Parts[0]);
        // A sub-period lord 1-9, or 10 meaning the major period itself; it is parsed but unused
        // when D is 20.
        int E = Integer.parseInt(Parts[1]);
        // Checked first because Lords has only nine entries and D of 20 would throw if it reached
        // them; any E returns the same line.
        if (D == 20) {
            return "The Vimshottari dasa shares a 120-year cycle among nine lords; each period takes the"
                    + " colour of its lord, and each sub-period adds its own lord's influence.";
        }
        // 10 lies outside the lord numbers 1-9, so it cannot be mistaken for a real sub-period.
        if (E == 10) {
            // E is not used here, so only D must lie in 1-9.
            return MahaTexts[D - 1];
        }
        // Equal numbers mean the sub-period of the major lord itself; "6_6" gives "The Saturn
        // sub-period of its own major period gives the purest results of hard work, delays and
        // lasting results."
        if (D == E) {
            return "The " + Lords[D - 1] + " sub-period of its own major period gives the purest results of "
                    + Themes[D - 1] + ".";
        }
        // Worked key "1_7": Lords[6] and Themes[6] for the sub-period, Lords[0] and Themes[0] for
        // the major period, giving "The Mercury sub-period blends trade, study and communication
        // into the Sun period's status and authority."
        return "The " + Lords[E - 1] + " sub-period blends " + Themes[E - 1] + " into the "
                + Lords[D - 1] + " period's " + Themes[D - 1] + ".";
    }
}
