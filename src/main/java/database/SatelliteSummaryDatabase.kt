package database

import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary
import dao.SatelliteDao

/** The satellite list's local store (the repository calls it from its IO scope). */
class SatelliteSummaryDatabase(private val satelliteDao: SatelliteDao) {

    fun getSummaries(): List<STSatelliteSummary> = satelliteDao.getSummaries()

    fun insertSummaries(summaries: List<STSatelliteSummary>) = satelliteDao.insertSummaries(summaries)
}
