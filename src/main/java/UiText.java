/*
 * UiText is a list of all of the user interface strings.
 */
public interface UiText {
	public final static String[] strings = {
		"Confirmer\u00a0?", // UIT_QUIT_CONFIRM
		"Retour", // UIT_BACK_TO_MENU
		"Oui", // UIT_YES
		"Non", // UIT_NO
		"Sélect.", // UIT_SELECT
		"On", // UIT_SND_ON
		"Off", // UIT_SND_OFF
		"À propos de", // UIT_ABOUT
		"Crédits", // UIT_CREDITS
		"Aide", // UIT_HELP
		"Gauche/4, droite/6 pour passer d'un patient à un autre/passer d'une destination à une autre, Ok/5 pour sélect. un patient/envoyer un patient à un endroit, RSK pour mettre en pause.",  // UIT_HELP_DESC
		"Musique", //  UIT_OPTIONS_LABEL
		"Suppr. données", // UIT_DELETE_DATA
		"Réception, diagnostic, traitement... guidez vos patients et occupez-vous d'eux vite pour qu'ils gardent le sourire. Un patient de bonne humeur, ça fait des points en plus\u00a0! Essayez de réaliser des combos en envoyant les patients ayant les mêmes maladies vers un médecin spécifique pour obtenir davantage de points.", // UIT_STORYLINE
		"Continuer", // UIT_CONTINUE
		"Commencer", // UIT_NEW_GAME
		"Options", // UIT_OPTIONS
		"Quitter", // UIT_QUIT
		"English", // UIT_LANG_ENGLISH
		"Français", // UIT_LANG_FRENCH
		"Italiano", // UIT_LANG_ITALIAN
		"Deutsch", // UIT_LANG_GERMAN
		"Español", // UIT_LANG_SPANISH
		"Redém.", // UIT_LEFT_SOFT_KEY
		"Ok", // UIT_OK_KEY
		"Chgt", // UIT_RIGHT_SOFT_KEY
		"Pause", // UIT_PAUSE
		"Activer musique\u00a0?", // uit_sound title
		"Musique on", // uit_sound set up
		"Musique off", // uit_sound set down
		"Achievements", // Achievements
		"Mode Carrière", // Career Mode
		"Didacticiel", // Quick Tutorial
		"Instructions", // Instructions
		"Crédits", // Credits
		"Plus de jeux", // Get More Games
		"Commandes", // Controls

		"Bienvenue à la boutique Vous pouvez acheter des améliorations pour votre hôpital\u00a0!", // UIT_SHOP_INSTRUCTION
		"Bienvenue à la boutique.", // UIT_SHOP_GREETING
		"Vous n'avez pas assez d'argent pour acheter des améliorations.", // UIT_INSUFFICIENT_MONEY

		"Siège", // UPGRADE_CHAIR_NAME
		"Réception", // UPGRADE_RECEPTION_NAME
		"Médecin", // UPGRADE_DOCTOR_NAME
		"Lit d'examen", // UPGRADE_EXAM_NAME
		"Rayons Z", // UPGRADE_XRAY_NAME
		"Lit de repos", // UPGRADE_BED_NAME
		"Infirmière", // UPGRADE_NURSE_NAME



		"Engager", // HIRE_NURSE
		"Acheter", // BUY_UPGRADE
		"Améliorer", // UPGRADE_UPGRADE

		"Lorsque le charme ne suffit pas à guérir.", // UPGRADE_CHAIR_DESC1
		"Le petit quelque chose en plus qui fait tout.", // UPGRADE_CHAIR_DESC2
		"Un service de qualité avec le sourire.", // UPGRADE_RECEPTION_DESC1
		"Des diagnostics dans le confort.", // UPGRADE_DOCTOR_DESC1
		"Pour tout voir en détail.", // UPGRADE_EXAM_DESC1
		"Des coussins plus confortables.", // UPGRADE_BED_DESC1
		"Tous les hôpitaux peuvent être améliorés.", // UPGRADE_NURSE_DESC1
		"Guérison 100\u00a0%, luxe 5 étoiles.", // UPGRADE_NURSE_DESC2

		"Terminé", // UIT_DONE
		"Annuler", // UIT_CANCEL

		"Niveau", // UIT_LEVEL_ABBR

		"Changer l'orientation", // UIT_TURN_ID
		"pour voir cette application.", // UIT_TO_VIEW_GAME
		"Etape", // uit_for_c
		"Alors\u00a0?", // UIT_READY
		"Echec", // UIT_FAIL
		"Bronze", // UIT_BRONZE
		"Argent", // UIT_SILVER
		"Or", // UIT_GOLD
		"Guérisons\u00a0:", // UIT_AMT_CUR
		"Score préc.\u00a0:", // UIT_AMT_PREV_AMT
		"Nveau score\u00a0:", // UIT_AMT_NEW_AMT
		"Argent gagné\u00a0:", // UIT_AMT_GAIN
		"Argent total\u00a0:", // UIT_AMT_CUR2
		"Perdu\u00a0:", // UIT_LOSS_AMT

		"EN PAUSE", // UIT_PAUSED
		"Bonus", // UIT_BONUS

		"Hollywood Hospital 3" + "\n"
		+ "Version <version>" + "\n"
		+ "Edité et développé par Example Studio, S.A." + "\n"
		+ "Copyright (c) 2013 Example Studio, S.A. Tous droits réservés." + "\n"
		+ "\n"
		+ // credit_symbol_developed
		"Concepteur de jeu:" + "\n"
		+ // credit_name_gamedesigner
		"Alex Morgan" + "\n"
		+ // credit_game_designer
		"\n"
		+ "Producteur:" + "\n"
		+ "Jamie Fischer" + "\n"
		+ // credit_producer
		"\n"
		+ "Directeur Studio:" + "\n"
		+ "Robin Hale" + "\n"
		+ // credit_studio_director
		"\n"
		+ "Art & Audio" + "\n"
		+ // credit_symbol_artaudio
		"\n"
		+ // spacer
		"Directeur artistique:" + "\n"
		+ "Sam Whitford" + "\n"
		+ // credit_art_director
		"\n"
		+ "Concepteur artistique:" + "\n"
		+ "Taylor Brooks" + "\n"
		+ // credit_development_artist
		"\n"
		+ "Artistes:" + "\n"
		+ "Casey Lund" + "\n"
		+ "Drew Palmer" + "\n"
		+ "Jordan Pike" + "\n"
		+ "Riley Stone" + "\n"
		+ "Frankie Reyes" + "\n"
		+ // credit_symbol_artists
		"\n"
		+ "Musique:" + "\n"
		+ "Quinn Avery" + "\n"
		+ // credit_symbol_music
		"\n"
		+ "Développement" + "\n"
		+ // credit_symbol_develop
		"\n"
		+ "Directeur technique:" + "\n"
		+ "Parker Nolan" + "\n"
		+ // credit_technical_director
		"\n"
		+ "Programmeurs:" + "\n"
		+ "Toby Collins" + "\n"
		+ "Reese Harper" + "\n"
		+ "Skyler Dunn" + "\n"
		+// credit_symbol_developers
		"\n"
		+ "Assurance Qualité" + "\n"
		+ // credit_symbol_qa
		"\n"
		+ "Manager AQ:" + "\n"
		+ "Cameron Blake" + "\n"
		+ // credit_qa_manager
		"\n"
		+ "Responsable AQ:" + "\n"
		+ "Dana Wells" + "\n"
		+ // credit_qa_lead
		"\n"
		+ "Testeurs AQ:" + "\n"
		+ "Jesse Moreau" + "\n"
		+ "Kelly Novak" + "\n"
		+ "Logan Price" + "\n"
		+ "Emerson Lee Carter" + "\n"
		+ "Harley June Foster" + "\n"
		+ "Sydney Marsh" + "\n"
		+ "Rowan Ellis" + "\n"
		+ "Ari Turner" + "\n"
		+ "Finley Grant" + "\n"
		+ "Hayden Cole" + "\n"
		+ "Peyton Shaw" + "\n"
		+ "Kendall Ross" + "\n"
		+ "Charlie Warren" + "\n"
		+ "Jules Bennett" + "\n"
		+ // credit_symbol_qa_testers
		"\n"
		+ "games.support@studio.example" + "\n"
		+ "Example Studio, S.A" + "\n"
		+ "games.studio.example", //credit_support
		"Désélect.", // UIT_DESELECT
		"Langue", // UIT_LANGUAGE
		"Bienvenue dans Hollywood Hospital\n\nVous venez de démarrer\u00a0?\nOn va vous expliquer un peu comment ça se passe.",  // UIT_TUTORIAL_INTRO
		"Salut\u00a0!\n\nLe personnel est prêt à entamer une nouvelle journée.\nOn va voir ce qu'elle nous réserve\u00a0!", // UIT_TUTORIAL_DAY
		"Les patients...\n\nOn ne pourrait rien faire sans eux.\nLorsqu'ils arrivent, si vous ne vous occupez pas d'eux tout de suite, ils s'assoient pour patienter.", // UIT_TUTORIAL_PATIENTS
		"A quoi pensent-t-ils\u00a0?\n\nRegardez la bulle des patients pour voir où vous devez les emmener. Ils doivent passer à la réception avant toute chose.",  // UIT_TUTORIAL_WHATTHINKING
		"Eh, vous\u00a0!\n\nAppuyez sur Sélect. pour sélectionner le patient.\nOn va s'occuper du traitement ensuite.", // UIT_TUTORIAL_HEYYOU
		"Allez-y...\n\nBien joué\u00a0! Appuyez de nouveau sur Sélect. pour envoyer le patient voir la réceptionniste.", // UIT_TUTORIAL_GOTO
		"Ça ne va pas être long...\n\nLorsque le patient atteint sa destination, il patiente jusqu'à ce qu'on s'occupe de lui. Quand la bulle est remplie, c'est terminé.", // UIT_TUTORIAL_NOTLONG
		"Un autre visiteur\n\nUn autre patient a besoin de nous, mais nous n'allons pas nous en occuper tout de suite.",  // UIT_TUTORIAL_LATER
		"Et hop\u00a0!\n\nOk, on va se concentrer sur le premier patient. Il faut l'envoyer vers le médecin.", // UIT_TUTORIAL_OK
		"Traitement spécial\n\nUne fois qu'il a été vu par le médecin, le patient doit passer par les rayons Z.",  // UIT_TUTORIAL_XRAYS
		"Le temps presse\n\nParfois, vous devez attendre que les patients fassent quelque chose. Les heures d'ouverture de l'hôpital sont affichées sur la barre d'horloge.", // UIT_TUTORIAL_TIME
		"On vous attend\n\nLes patients attendent dans la machine que vous fassiez le nécessaire. Lorsqu'un patient un prêt, sélectionnez de nouveau la machine.",  // UIT_TUTORIAL_WAITING_MSG
		"Amusons-nous\u00a0!\n\nChaque patient a des besoins différents\u00a0; suivez les instructions et vous remporterez la victoire au mini-jeu.", // UIT_TUTORIAL_MINIGAMES_MSG
		"Terminé\u00a0!\n\nCe patient a fini\u00a0! Renvoyez-le à la réception pour encaisser son paiement, il est temps qu'il reparte\u00a0!", // UIT_TUTORIAL_DONE_MSG
		"La racine du mal\n\nAh, l'argent... C'est ce qui fait tourner le monde\u00a0! Le total de l'argent que vous avez gagné est indiqué dans la barre de menu.",  // UIT_TUTORIAL_PATIENTS_DEALT_WITH_MSG
		"On s'énerve\n\nLa barre d'humeur située sous chaque patient vous indique son état d'esprit. Lorsqu'elle est vide... Aïe aïe aïe\u00a0!", // UIT_TUTORIAL_MOOD_MSG
		"Oh oh...\n\nOh non, on était tellement occupés avec notre premier patient que celui-ci a perdu patience\u00a0! Un patient perdu...", // UIT_TUTORIAL_FAILURE_MSG
		"Ouvrez l'Sil\n\nLa plupart des patients acceptent d'attendre un peu, mais occupez-vous d'eux si vous ne voulez pas qu'ils partent. Si vous en perdez trop, vous serez ruiné\u00a0!",  //UIT_TUTORIAL_FAILURE_ADVICE
		"Ça roule\u00a0!\n\nBravo\u00a0! Vous venez de terminer votre premier jour à Hollywood Hospital\u00a0!", // UIT_TUTORIAL_CLOSE
		"Congédier", // UIT_GIVE_DAY_OFF
		"La musique est activée.", // UIT_LABEL_MUSIC_ON
		"La musique est désactivée.", // UIT_LABEL_MUSIC_OFF


		// tutorial dialogs -- touchscreen
		"Eh, vous\u00a0!\nTouchez un patient pour le sélectionner.\nOn va s'occuper du traitement ensuite.", // UIT_TUTORIAL_HEYYOU_TOUCHSCREEN
		"Allez-y...\nBien joué\u00a0! Touchez la réception pour envoyer le patient voir la réceptionniste.",  // UIT_TUTORIAL_GOTO_TOUCHSCREEN

		"Touchez les patients pour les sélectionner, et la destination choisie pour les y envoyer. Seules les destinations valides seront prises en compte.", // UIT_TUTORIAL_HELP_LINE1
		"Appuyez sur OK / 5 pour soigner la dent cassée", // UIT_CARIOUS_LINE1B
		"Touchez la dent indiquée pour la soigner", // UIT_CARIOUS_LINE1B_TOUCHSCREEN
		"Appuyez sur OK / 5 pour ôter la sangsue.", // UIT_LEECH_LINE1
		"Touchez la sangsue indiquée pour l'ôter", // UIT_LEECH_LINE1_TOUCHSCREEN
		"Appuyez sur OK / 5 pour retirer la balle.", // UIT_BULLET_REMOVAL_LINE1
		"Touchez la balle indiquée pour la retirer",  // UIT_BULLET_REMOVAL_LINE1_TOUCHSCREEN
		"Appuyez sur OK / 5 pour sélectionner l'os, puis sur gauche / droite pour le placer. Appuyez sur OK /5 pour confirmer", // UIT_OSCILLOSCOPE_TOOL_LINE1
		"Touchez l'os pour le sélectionner. Touchez la zone vide pour l'y placer", // UIT_OSCILLOSCOPE_TOOL_LINE1_TOUCHSCREEN
		"Appuyez sur les numéros dans l'ordre pour recoudre la plaie.", // UIT_SUTURES_LINE1
		"Touchez le cercle rouge clignotant pour recoudre la plaie.", // UIT_SUTURES_LINE1_TOUCHSCREEN
		"Appuyez sur les touches fléchées pour faire un scan, puis sur OK / 5 une fois le virus détecté.", // UIT_GERMS_LINE1
		"Faites glisser pour faire un scan, puis touchez le virus une fois trouvé.",

		"Appuyez sur OK pour continuer", // UIT_CONTINUE_OK
		"Touchez pour continuer", // UIT_CONTINUE_OK_TOUCHSCREEN

		// verdicts
		"PAS DE CHANCE", // UIT_VERDICT_RUBBISH
		"EXCELLENT", // UIT_VERDICT_GOOD
		"BRAVO", // UIT_VERDICT_EXCELLENT
		"Félicitations !", // UIT_VERDICT_PERFECT
		"Étape $ terminée", // UIT_LEVEL_COMPLETED
		"Plus rien à acheter", // UIT_NO_UPGRADES

		// help text
		"Touchez les patients pour les sélectionner, et la destination choisie pour les y envoyer. Seules les destinations valides seront prises en compte. Glissez vers la gauche/la droite pour faire défiler l'écran.", // UIT_WALKTHROUGH_HELP_TOUCHSCREEN

		"Êtes-vous sûr de vouloir quitter le didacticiel\u00a0?", // UIT_TUTORIAL_EXIT_CONFIRM

		// More Games
		"Voulez-vous découvrir  d'autres jeux sur Internet\u00a0? Vous devrez peut-être payer pour recevoir des données, en fonction de votre abonnement.",
		"Voulez-vous découvrir d'autres jeux sur Internet\u00a0? Vous devrez peut-être payer pour recevoir des données, en fonction de votre abonnement.",
		"Pour obtenir d'autres jeux, rendez-vous sur:",
	};
}
