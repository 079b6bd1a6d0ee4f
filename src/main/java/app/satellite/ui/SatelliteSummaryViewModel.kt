/*
 * Exposes the repository's satellite summaries flow, read once at construction. It stays null if
 * the holder instance or its repository is missing.
 */
package app.satellite.ui

import androidx.lifecycle.ViewModel
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary
import kotlinx.coroutines.flow.StateFlow
import app.satellite.SatelliteAppHolder

class SatelliteSummaryViewModel: ViewModel() {

   val satelliteSummaries: StateFlow<List<STSatelliteSummary>>? =
       SatelliteAppHolder.getInstance()?.repository?.satellites

}
