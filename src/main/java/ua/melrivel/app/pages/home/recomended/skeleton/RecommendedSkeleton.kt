package ua.melrivel.app.pages.home.recomended.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

@Composable
public fun RecommendedWithTagsSkeleton(): Unit {
  Surface(modifier = Modifier.fillMaxSize()) {
    Column() {
      // Three groups, each made of a row of two vacancy placeholders, Spacer16, a row of three tag
      // placeholders indented 16dp, and a 32dp gap.
      repeat(
        times = 3,
      ) {
        Row(modifier = Modifier.fillMaxWidth()) {
          repeat(
            times = 2,
          ) {
            RecomendedVacancyItem()
          }
        }
        Spacer16()
        Row(modifier = Modifier.padding(start = 16.dp)) {
          repeat(
            times = 3,
          ) {
            RecomendedVacancyTagItem()
          }
        }
        Spacer(modifier = Modifier.height(32.dp))
      }
    }
  }
}

@Composable
public fun RecommendedSkeleton(): Unit {
  Surface(modifier = Modifier.fillMaxSize()) {
    Column() {
      repeat(
        times = 10,
      ) {
        // SpaceBetween pushes the two items to opposite edges; fillMaxWidth gives the row the room
        // to do so.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
        ) {
          RecomendedVacancyItem()
          RecomendedVacancyItem()
        }
      }
    }
  }
}

@Composable
public fun GuestRecomendedSkeleton(): Unit {
  Surface(modifier = Modifier.fillMaxSize()) {
    // The alpha sits on the parent Column, so all eight placeholders are dimmed together to half
    // opacity.
    Column(modifier = Modifier.alpha(0.5f)) {
      repeat(
        times = 8,
      ) {
        VacancyItem()
      }
    }
  }
}
