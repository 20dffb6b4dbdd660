// Stands in for the Truecaller multi-SIM library's SimInfo (com.truecaller.multisim); the app only names the type.
package com.truecaller.multisim;

public class SimInfo {
}
