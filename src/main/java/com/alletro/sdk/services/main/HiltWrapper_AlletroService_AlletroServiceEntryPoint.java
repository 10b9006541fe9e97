package com.alletro.sdk.services.main;

/**
 * Declares no members of its own and only inherits AlletroServiceEntryPoint.
 */
public interface HiltWrapper_AlletroService_AlletroServiceEntryPoint extends AlletroService.AlletroServiceEntryPoint {
}
