/**
 * Holds the German text of the game's interface as one constant array: menu labels, shop item
 * names and blurbs, level and result labels, credits, tutorial tips for key and touch play,
 * mini-game instructions and closing prompts, grouped under the section comments inside the array.
 * A field declared in an interface is implicitly public, static and final, so any class can read
 * it as GermanStrings.strings. A class that implements the interface can name it simply as
 * strings. The entries carry no keys, so each one is known only by its position in the array.
 * Longer texts hold embedded newlines or are joined from several literals with + into a single
 * string.
 */
public interface GermanStrings {
    /**
     * The final modifier fixes only the array reference, not its elements, so any code can
     * reassign an entry and change the text for every reader. Because entries are found by
     * position, inserting, removing or reordering one shifts the index of every entry after it.
     * The repeated entries sit in separate slots and cannot be merged without that shift: the two
     * "Deutsch" labels and the two identical prompts about looking for more games. Markers such as
     * $ and <version> are stored literally here; this array does not fill them in.
     */
    String strings[] = {
        // menu
        "Sicher?",
        "Zurück",
        "Ja",
        "Nein",
        "Wählen",
        "An",
        "Aus",
        "Über Text",
        "Mitwirkende",
        "Hilfe",
        "Links/4, rechts/6, um zwischen Patienten/dem Ziel des Patienten zu wechseln, OK/5, um einen Patienten auszuwählen/einen Patienten ans Ziel zu schicken, Rechter Softkey, um zu pausieren",
        "Musik",
        "Daten löschen",
        "Führ deine Patienten sicher und schnell durch Anmeldung, Diagnose und Heilung, damit sie "
                + "glücklich bleiben. Gut gelaunte Patienten bringen Punkte! Versuche Kombinationen "
                + "zu erhalten, indem du Patienten mit den gleichen Krankheiten zu einem bestimmten "
                + "Doktor schickst, um mehr Punkte zu erhalten.",
        "Weiter",
        "Spiel starten",
        "Optionen",
        "Beenden",
        "English",
        "Français",
        "Italiano",
        "Deutsch",
        "Español",
        "Neustart",
        "Ok",
        "Laden",
        "Pause",
        "Musik aktivieren?",
        "Musik an",
        "Musik aus",
        "Deutsch",
        "Karriere-Modus",
        "Tutorial",
        "Anweisungen",
        "Credits",
        "Mehr Spiele",
        "Steuerung",

        // shop
        "Willkommen im Shop. Hier kannst du Upgrades für deinen Flügel kaufen.",
        "Willkommen zurück im Shop.",
        "Du hast derzeit leider kein Geld mehr für Upgrades.",
        "Wartesessel",
        "Empfangstresen",
        "Arzt",
        "Arzt-Bett",
        "Z-Strahl-Maschine",
        "Stationsbett",
        "Schwester",
        "Anwerben",
        "Kaufen",
        "Upgrade",
        "Wenn ein charmanter Doktor nicht reicht.",
        "Engel der Barmherzigkeit.",
        "Besserer Service, besseres Lächeln.",
        "Besonders angenehme Diagnose.",
        "Für reibungslosen Betrieb.",
        "Kuschelkissen für Hummelhintern.",
        "Jede Einrichtung braucht Verbesserung.",
        "100% Erholung, 5-Sterne-Komfort.",
        "Fertig",
        "Abbrechen",

        // level and results
        "Level",
        "Orientierung ändern,",
        "um Anwendung anzusehen.",
        "Abschnitt",
        "Wie lief es?",
        "Versagt",
        "Bronzemedaille",
        "Silbermedaille",
        "Goldmedaille",
        "Geheilt:",
        "Alte Punkte:",
        "Neue Punkte:",
        "Geldgewinn:",
        "Gesamtgewinn:",
        "Verloren:",
        "Pausiert",
        "Bonus",
        // credits
        "Hollywood Hospital 3\n"
                + "Version <version>\n"
                + "Veröffentlicht und entwickelt von Sample Games, S.A.\n"
                + "Copyright (c) 2013 Sample Games, S.A. Alle Rechte vorbehalten.\n"
                + "\n"
                + "Verantwortlicher Spieldesign:\n"
                + "Alex Mertens\n"
                + "\n"
                + "Produktionsleitung:\n"
                + "Jonas Becker\n"
                + "\n"
                + "Studio Leitung:\n"
                + "Lena Hartmann\n"
                + "\n"
                + "Kunst & Muzik\n"
                + "\n"
                + "Künstlerische Leitung:\n"
                + "Tom Keller\n"
                + "\n"
                + "Konzeptentwicklung:\n"
                + "Mara Vogel\n"
                + "\n"
                + "Grafik:\n"
                + "Felix Braun\n"
                + "Nina Roth\n"
                + "Paul Weber\n"
                + "Sara Lang\n"
                + "Ben Hoffmann\n"
                + "\n"
                + "Musik:\n"
                + "Leo Sommer\n"
                + "\n"
                + "Entwicklung\n"
                + "\n"
                + "Technischer Leiter:\n"
                + "Erik Schulz\n"
                + "\n"
                + "Programmierung:\n"
                + "Jan Fischer\n"
                + "Tim Wagner\n"
                + "Ole Krause\n"
                + "\n"
                + "Qualitätssicherung\n"
                + "\n"
                + "Qualitätssicherung Leiter:\n"
                + "Anna Berg\n"
                + "\n"
                + "Verantwortliche Qualitätssicherung:\n"
                + "Karl Busch\n"
                + "\n"
                + "Tests Qualitätssicherung:\n"
                + "Eva Frank\n"
                + "Lars Otto\n"
                + "Ida Peters\n"
                + "Nils Jung\n"
                + "Mia Arnold\n"
                + "Ute Brandt\n"
                + "Rita Simon\n"
                + "Uwe Lorenz\n"
                + "Kai Winter\n"
                + "Zoe Kraft\n"
                + "Rolf Haas\n"
                + "Jens Horn\n"
                + "Till Graf\n"
                + "Udo Kern\n"
                + "\n"
                + "games.support@samplegames.example\n"
                + "Sample Games, S.A\n"
                + "Games.Samplegames.example",
        "Abwählen",
        "Sprache",

        // TIPS
        "Willkommen im Hollywood Hospital,\n"
                + "\n"
                + "Bist du der Neue?\n"
                + "Dann zeige ich dir, wie hier alles läuft.",
        "Morgen zusammen!\n"
                + "\n"
                + "Super, das Personal ist vollzählig und zum Arbeiten bereit.\n"
                + "Mal sehen, wer heute kommt!",
        "Patienten, Patienten...\n"
                + "\n"
                + "Patienten sind das A und O einer Praxis.\n"
                + "Sie kommen an, nehmen Platz und warten darauf, dass du dich um sie kümmerst.",
        "Woran denkst du?\n"
                + "\n"
                + "Die Gedankenblase der Patienten verrät dir, wo sie hin müssen. Sie müssen zuerst zur Schwester am Empfang.",
        "Du da!\n"
                + "\n"
                + "Drücke Wählen, um den Patienten auszuwählen.\n"
                + "Dann schicken wir ihn zur Behandlung.",
        "Geh vorraus\n"
                + "\n"
                + "Sehr gut! Drücke wieder Auswahl, um den Patienten zur Arzthelferin zu schicken.",
        "Das dauert nicht lange ...\n"
                + "\n"
                + "Wenn Patienten ihr Ziel erreichen, warten sie, während man sich um sie kümmert. Die Blase über ihrem Kopf füllt sich solange.",
        "Noch ein Besucher\n"
                + "\n"
                + "Ein weiterer Patient scheint auf Behandlung zu warten. Wir ignorieren ihn kurzfristig.",
        "Zum Quacksalbermobil ...\n"
                + "\n"
                + "Konzentrieren wir uns auf unseren ersten Patienten. Die Arzthelferin schickt Patienten anschließend zum Arzt.",
        "Spezialbehandlung\n"
                + "\n"
                + "Nach dem Artzbesuch werden Patienten mit der Z-Strahl-Maschine behandelt",
        "Die Zeit läuft\n"
                + "\n"
                + "Manchmal muss man darauf warten, dass Patienten etwas machen. Die Öffnungszeiten des Krankenhauses verstreichen auf der Zeitleiste.",
        "Auf dich warten\n"
                + "\n"
                + "Patienten warten in ihrer Maschine darauf, dass du sie bedienst. Wähle die Maschine aus, wenn sie bereit sind.",
        "Unsere Spiele\n"
                + "\n"
                + "Verschiedene Patienten, verschiedene Bedürfnisse. Um die Operation zu beenden, folge den Anweisungen für das Mini-Spiel.",
        "Fertig!\n"
                + "\n"
                + "Dieser Patient ist geheilt! Schick sie zum Empfang zurück, kassier ihr Geld und entlass sie!",
        "Wurzel alles Bösen\n"
                + "\n"
                + "Welch süße Vertrauensbelohnung! Geld regiert die Welt. In der Geldanzeige im Menü siehst du, wie viel du verdient hast.",
        "Laune\n"
                + "\n"
                + "Der Laune-Balken unter dem Patienten zeigt an, wie glücklich (oder unglücklich) er ist. Ist er leer, bedeutet das Ärger ...",
        "Oh-Oh\n"
                + "\n"
                + "Meine Güte \u0013 wir haben uns so sehr auf den ersten Patienten konzentriert, dass dieser hier seine Geduld verloren hat! Den sehen wir nie wieder!",
        "Bei Laune halten\n"
                + "\n"
                + "Die meisten Patienten warten. Du musst sie jedoch weiterschicken, damit sie nicht gehen. Wenn zu viele gehen, war's das!",
        "Bereit!\n"
                + "\n"
                + "Gute Arbeit! Das war dein erster Tag im Hollywood Hospital!",
        "Entlassen",
        "Musik wurde angestellt.",
        "Musik wurde ausgestellt.",
        // touch tutorial tips
        "Du da!\n"
                + "Berühr einen Patienten, um ihn auszuwählen.\n"
                + "Danach schicken wir ihn weiter zur Behandlung.",
        "Geh voran\n"
                + "Sehr gut! Berühr den Empfang, um den Patienten zur Arzthelferin zu schicken.",
        "Wähl Patienten durch Berühren aus. Schicke sie per Berührung an das gewünschte Ziel. "
                + "Du kannst sie nur an gültige Ziele schicken.",
        // mini-game instructions
        "Repariere den kaputten Zahn mit OK / 5",
        "Zum Reparieren den markierten Zahn berühren",
        "Entferne den Egel mit OK / 5.",
        "Zum Entfernen den markierten Egel berühren",
        "Entferne die Kugel mit OK / 5",
        "Zum Entfernen die markierte Kugel berühren",
        "Wähle mit OK / 5 den Knochen; bewege ihn mit links / rechts. Bestätige mit OK / 5",
        "Zum Auswählen Knochen berühren; freien Platz berühren, um ihn zu bewegen",
        "Drücke die angezeigten Ziffern, um die Wunde zu nähen.",
        "Berühre die roten Kreise, um die Wunde zu nähen.",
        "Scanne mit den Pfeiltasten; drücke OK / 5, wenn du das Virus gefunden hast.",
        "Ziehe den Scanner und berühre das Virus.",
        "Drück OK, um fortzufahren",
        "Berühren, um fortzufahren",
        "PECH",
        "EXZELLENT",
        "SEHR GUT",
        "Glückwunsch!",
        "Abschnitt $ abgeschlossen",
        "Es gibt nichts mehr zu kaufen",
        "Berühre die Patienten, um sie auszuwählen und berühre die gewünschte Stelle, um sie "
                + "dorthin zu schicken. Du kannst die Patienten nur an gültige Ort schicken. "
                + "Streiche nach links oder rechts um die Ansicht zu scrollen.",
        "Willst du das Tutorial wirklich verlassen?",
        "Möchtest du nach weiteren Spielen suchen? "
                + "Je nach Abonnement wird möglicherweise eine Gebühr für den Datenempfang erhoben.",
        "Möchtest du nach weiteren Spielen suchen? "
                + "Je nach Abonnement wird möglicherweise eine Gebühr für den Datenempfang erhoben.",
        "Noch mehr Spiele gibt es auf:"
    };
}
