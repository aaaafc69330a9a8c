/*
 * Lets a class leader drill down from classes to students, then to one student's achievements,
 * then to per-learning-outcome marks. Creating the view model loads the classes. The UI then calls
 * loadStudents, loadAchievements and loadMarks in that order. loadMarks reads the last values
 * delivered to the students and achievements LiveData, so those two loads must have finished
 * first. Every load runs on the IO dispatcher and sets the shared loading flag on before the call
 * and off afterwards. A failure only clears the flag and leaves earlier results in place.
 */
package com.gartalia.nit.app.modules.nush.study_results.class_leader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.modules.nush.study_results.StudyResultDto
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementMarksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementsByStudentAndClassUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushClassesUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadUserNushDecisionsUseCase
import com.gartalia.nit.framework.network.dto.response.ClassAdminInfoResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievement
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.UserNushDecisionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClassLeaderStudyResultsViewModel(
  private val viewLoadingService: ViewLoadingService,
  private val loadNushClassesUseCase: LoadNushClassesUseCase,
  private val loadUserNushDecisionsUseCase: LoadUserNushDecisionsUseCase,
  private val loadAchievementsByStudentAndClassUseCase: LoadAchievementsByStudentAndClassUseCase,
  private val loadAchievementMarksUseCase: LoadAchievementMarksUseCase
) : ViewModel() {
  private val _classesLiveData = MutableLiveData<ArrayList<ClassAdminInfoResponse>>()
  val classesLiveData: LiveData<ArrayList<ClassAdminInfoResponse>>
    get() = _classesLiveData

  private val _studentsLiveData = MutableLiveData<ArrayList<UserNushDecisionResponse>>()
  val studentsLiveData: LiveData<ArrayList<UserNushDecisionResponse>>
    get() = _studentsLiveData

  private val _achievementsLiveData = MutableLiveData<ArrayList<NushAchievement>>()
  val achievementsLiveData: LiveData<ArrayList<NushAchievement>>
    get() = _achievementsLiveData

  private val _studyResultsLiveData = MutableLiveData<ArrayList<StudyResultDto>>()
  val studyResultsLiveData: LiveData<ArrayList<StudyResultDto>>
    get() = _studyResultsLiveData

  /**
   * Classes are fetched once per view model instance, and nothing here reloads them.
   */
  init {
    loadClasses()
  }

  private fun loadClasses() {
    viewModelScope.launch(Dispatchers.IO) {
      viewLoadingService.setLoadingState(true)
      loadNushClassesUseCase(Unit)
        .either(fnL = { viewLoadingService.setLoadingState(false) },
          fnR = {
            viewLoadingService.setLoadingState(false)
            _classesLiveData.postValue(it)
          })
    }
  }

  /**
   * Students are sorted in place by fullName, ascending, before posting, so list positions in the
   * UI match getStudentByPosition.
   */
  fun loadStudents(classId: String) {
    viewModelScope.launch(Dispatchers.IO) {
      viewLoadingService.setLoadingState(true)
      loadUserNushDecisionsUseCase(classId)
        .either(fnL = { viewLoadingService.setLoadingState(false) },
          fnR = {
            viewLoadingService.setLoadingState(false)
            _studentsLiveData.postValue(it.apply { sortBy { it.fullName } })
          })
    }
  }

  fun loadAchievements(userId: String, classId: String) {
    viewModelScope.launch(Dispatchers.IO) {
      viewLoadingService.setLoadingState(true)
      loadAchievementsByStudentAndClassUseCase(userId to classId)
        .either(fnL = { viewLoadingService.setLoadingState(false) },
          fnR = {
            viewLoadingService.setLoadingState(false)
            _achievementsLiveData.postValue(it)
          })
    }
  }

  /**
   * A null domainId selects achievements by subject alone. A non-null domainId also requires a
   * matching domain, looks the subject up inside that certificate domain and marks every row as
   * isFromFirstToForthClass.
   */
  fun loadMarks(subject: String, userId: String, classId: String, domainId: String? = null) {
    viewModelScope.launch(Dispatchers.IO) {
      viewLoadingService.setLoadingState(true)

      // If no achievements have been delivered yet, ids is empty and the marks call receives an
      // empty joined string.
      val achievements = _achievementsLiveData.value ?: arrayListOf()
      val ids = if (domainId == null) {
        getAchievementIdsForSubject(subject, achievements)
      } else {
        getAchievementIdsForSubjectAndDomain(subject, domainId, achievements)
      }
      // Ids are sent as one comma-separated string, so the ids a1, a2, a3 become "a1,a2,a3".
      loadAchievementMarksUseCase(
        ids.joinToString(separator = ",", prefix = "", postfix = "")
      ).either(
        fnL = { viewLoadingService.setLoadingState(false) },
        fnR = { achMarks ->
          val subj = if (domainId == null) {
            // The subject comes from the selected student's rule certificate. If any link in the
            // chain is null or missing, subj is null, there are no learning outcomes, and an empty
            // result list is posted.
            _studentsLiveData.value?.firstOrNull { it.userId == userId }
              ?.rule?.certificate?.subjects?.firstOrNull { it.name == subject }
          } else {
            _studentsLiveData.value?.firstOrNull { it.userId == userId }
              ?.rule?.certificate?.domains?.firstOrNull { it.id == domainId }
              ?.subjects?.firstOrNull { it.name == subject }
          }
          // Marks are matched against the first three achievements, in order
          val firstSemesterAchievementId = ids.getOrElse(0) { "" }
          val secondSemesterAchievementId = ids.getOrElse(1) { "" }
          val yearAchievementId = ids.getOrElse(2) { "" }
          val learningOutcomes = subj?.learningOutcomes ?: arrayListOf()
          val resultMarks = arrayListOf<StudyResultDto>()
          learningOutcomes.map {
            // Each learning outcome gives one row. Each column takes the first mark whose
            // learningOutcomeId and achievementId both match, or null if none does. Ids after the
            // third never fill a column.
            resultMarks.add(
              StudyResultDto(
                name = it.name,
                firstSemesterMark = achMarks.firstOrNull { m ->
                  m.learningOutcomeId == it.id && m.achievementId == firstSemesterAchievementId
                },
                secondSemesterMark = achMarks.firstOrNull { m ->
                  m.learningOutcomeId == it.id && m.achievementId == secondSemesterAchievementId
                },
                yearMark = achMarks.firstOrNull { m ->
                  m.learningOutcomeId == it.id && m.achievementId == yearAchievementId
                },
                isFromFirstToForthClass = domainId != null,
                isGeneralMark = it.isImmutable
              )
            )
          }
          val studyResults = ArrayList(resultMarks)
          if (studyResults.size > 1) {
            // Descending order on a Boolean puts true before false, so general marks come first.
            // The sort is stable, so the outcome order is otherwise kept: rows A(false), B(true),
            // C(false) become B, A, C.
            studyResults.sortByDescending { it.isGeneralMark }
          }
          _studyResultsLiveData.postValue(studyResults)
          viewLoadingService.setLoadingState(false)
        })
    }
  }

  /**
   * Returns null only when no student list has been delivered. A position outside the list throws
   * IndexOutOfBoundsException.
   */
  fun getStudentByPosition(position: Int): UserNushDecisionResponse? {
    return _studentsLiveData.value?.get(position)
  }

  private fun getAchievementIdsForSubject(
    subject: String,
    achievements: ArrayList<NushAchievement>
  ): ArrayList<String> {
    val ids = arrayListOf<String>()
    // Keeps the achievements' order, which loadMarks relies on to map the first, second and third
    // ids to first semester, second semester and year.
    achievements.map { if (it.subject == subject) ids.add(it.id) }
    return ids
  }

  private fun getAchievementIdsForSubjectAndDomain(
    subject: String,
    domainId: String,
    achievements: ArrayList<NushAchievement>
  ): ArrayList<String> {
    val ids = arrayListOf<String>()
    // Both subject and domainId must match. An achievement of the right subject in another domain
    // is skipped.
    achievements.map {
      if (it.subject == subject && it.domainId == domainId) ids.add(it.id)
    }
    return ids
  }
}
