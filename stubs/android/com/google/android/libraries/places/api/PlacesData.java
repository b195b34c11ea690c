// Stand-in data written for this project: the places that the stand-in Places client (see Places)
// knows, a handful of street addresses in Bucharest and Warsaw. One place a line:
// id | name | rest of the address | latitude | longitude
package com.google.android.libraries.places.api;

final class PlacesData {
    private PlacesData() {
    }

    static final String[] PLACES = {
            "ro-b-001|Strada Academiei 14|București, Romania|44.4358|26.0990",
            "ro-b-002|Bulevardul Unirii 22|București, Romania|44.4270|26.1080",
            "ro-b-003|Calea Victoriei 120|București, Romania|44.4470|26.0920",
            "ro-b-004|Strada Lipscani 53|București, Romania|44.4315|26.1000",
            "ro-b-005|Bulevardul Magheru 28|București, Romania|44.4440|26.0980",
            "ro-b-006|Calea Floreasca 169|București, Romania|44.4630|26.1030",
            "pl-w-001|Marszałkowska 104|Warszawa, Poland|52.2340|21.0070",
            "pl-w-002|Nowy Świat 15|Warszawa, Poland|52.2320|21.0200",
            "pl-w-003|Aleje Jerozolimskie 65|Warszawa, Poland|52.2280|21.0030",
            "pl-w-004|Krakowskie Przedmieście 5|Warszawa, Poland|52.2420|21.0150",
            "pl-w-005|Puławska 17|Warszawa, Poland|52.2060|21.0190",
            "pl-w-006|Świętokrzyska 36|Warszawa, Poland|52.2360|21.0000",
    };
}
